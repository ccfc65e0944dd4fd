/*
 * Binds a list of OrderDTO to RecyclerView rows, one row per order. Each OrderHolder keeps the
 * order it last bound, and the click listeners it sets up once in its constructor read that field
 * at click time. The status label is colored and given an icon according to whether the order
 * counts as cancelled. setOrders only swaps the list reference; rows are redrawn when the adapter
 * is next notified.
 */
package com.ixberio.klikinapp.views.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.OrderStatus;
import com.ixberio.klikinapp.model.constants.OrderType;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.views.activities.OrderDetailsActivity;

import java.util.List;

/**
 * Lists the customer's orders. Tapping an order opens its details under
 * RequestCode.ORDER_DETAILS_FLOW from the given activity, and the repeat button is passed on to
 * the {@link Callbacks}.
 */
public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.OrderHolder> {

    /**
     * The Activity serves both to inflate rows and to start the details screen for a result, which
     * a plain Context cannot do.
     */
    private Activity mActivity;
    private List<OrderDTO> mOrders;
    private Callbacks mCallbacks;

    public OrdersListAdapter(Activity activity, List<OrderDTO> orders, Callbacks callbacks) {
        mActivity = activity;
        mOrders = orders;
        mCallbacks = callbacks;
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_order_list_item, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        // Each position maps straight to the same index in mOrders, because the adapter adds no
        // header or footer rows.
        holder.bindOrder(mOrders.get(position));
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    public void setOrders(List<OrderDTO> orders) {
        mOrders = orders;
    }

    protected class OrderHolder extends RecyclerView.ViewHolder {

        private TextView mCommerceTextView;
        private TextView mDateTextView;
        private TextView mReferenceTextView;
        private TextView mTypeTextView;
        private TextView mPriceTextView;
        private TextView mStatusTextView;

        private OrderDTO mOrder;

        public OrderHolder(View view) {
            super(view);
            mCommerceTextView = view.findViewById(R.id.order_list_item_commerce_text_view);
            mDateTextView = view.findViewById(R.id.order_list_item_date_text_view);
            mReferenceTextView = view.findViewById(R.id.order_list_item_reference_text_view);
            mTypeTextView = view.findViewById(R.id.order_list_item_type_text_view);
            mPriceTextView = view.findViewById(R.id.order_list_item_price_text_view);
            mStatusTextView = view.findViewById(R.id.order_list_item_status_text_view);
            Button repeatButton = view.findViewById(R.id.order_list_item_repeat_button);

            // The lambda reads mOrder when tapped, not when it is created, so a recycled row opens
            // the order it currently shows.
            view.setOnClickListener(v -> mActivity.startActivityForResult(
                    OrderDetailsActivity.newIntent(mActivity, mOrder), RequestCode.ORDER_DETAILS_FLOW));
            repeatButton.setOnClickListener(v -> mCallbacks.onRepeatOrderSelected(mOrder));
        }

        public void bindOrder(OrderDTO order) {
            mOrder = order;

            // A missing commerce, reference or delivery sets the text to null. This also blanks
            // whatever a recycled row showed before.
            mCommerceTextView.setText(order.getCommerce() != null ? order.getCommerce().getName() : null);
            mDateTextView.setText(order.getCreatedString());
            mReferenceTextView.setText(order.getReference() != null
                    ? mActivity.getString(R.string.orders_list_reference, order.getReference()) : null);
            mTypeTextView.setText(order.getDelivery() != null
                    ? new OrderType(order.getDelivery()).getLocaleValue(mActivity) : null);
            mPriceTextView.setText(Currency.format(order.getCurrency(), order.getAmount()));

            // OrderStatus turns the raw status into a localized label. Only the three cancelled
            // statuses get the cancelled color and icon. Any other status, including one
            // OrderStatus does not recognise, is drawn as confirmed.
            OrderStatus status = new OrderStatus();
            status.setValue(order.getStatus());
            mStatusTextView.setText(status.getLocaleValue(mActivity));
            boolean cancelled = OrderStatus.USER_CANCELLED.equals(order.getStatus())
                    || OrderStatus.MERCHANT_CANCELLED.equals(order.getStatus())
                    || OrderStatus.REFUSED_PAYMENT.equals(order.getStatus());
            mStatusTextView.setTextColor(ContextCompat.getColor(mActivity,
                    cancelled ? R.color.orderCancelled : R.color.orderConfirmed));
            // The icon goes in the end slot. The zeros clear the other three slots.
            mStatusTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    cancelled ? R.drawable.ic_booking_cancelled : R.drawable.ic_booking_confirmed, 0);
        }
    }

    public interface Callbacks {
        void onRepeatOrderSelected(OrderDTO order);
    }
}
