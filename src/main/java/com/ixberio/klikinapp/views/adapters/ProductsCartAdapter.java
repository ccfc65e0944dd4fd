/*
 * Lists the cart's CartProductDTO entries, each with a name, a line total, optional options,
 * extras and comments, and a NumberPicker for the amount. Changing the picker does four things in
 * turn. It writes the new amount into the entry, tells the ProductAmountChangedListener so the
 * caller can refresh totals, redraws the row's price and posts an added or removed event on the
 * default EventBus. The listener has to be set through setOnProductAmountChangedListener before
 * any amount can change, since the picker callback calls it directly.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.CartProductDTO;
import com.ixberio.klikinapp.model.events.ProductAddedToCartEvent;
import com.ixberio.klikinapp.model.events.ProductRemovedFromCartEvent;
import com.ixberio.klikinapp.utils.ValidationUtils;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ProductsCartAdapter extends RecyclerView.Adapter<ProductsCartAdapter.CartProductHolder> {

    private Context mContext;
    private List<CartProductDTO> mProducts;
    private String mCurrency;

    /**
     * Told after every picker change, once the new amount is already stored in the entry.
     */
    private ProductAmountChangedListener mOnProductAmountChangedListener;

    public ProductsCartAdapter(Context mContext, List<CartProductDTO> products, String currency) {
        this.mContext = mContext;
        this.mProducts = products;
        this.mCurrency = currency;
    }

    @Override
    public CartProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_cart_list_item, viewGroup, false);
        return new CartProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CartProductHolder viewHolder, int i) {
        viewHolder.bindProduct(mProducts.get(i));
    }

    @Override
    public int getItemCount() {
        // The product list must be non-null here; unlike the category adapter there is no empty
        // fallback.
        return mProducts.size();
    }

    public void setOnProductAmountChangedListener(ProductAmountChangedListener listener) {
        this.mOnProductAmountChangedListener = listener;
    }

    /**
     * Only the reference changes and nothing notifies RecyclerView, so the caller must notify the
     * adapter for rows to redraw.
     */
    public void setProducts(List<CartProductDTO> products) {
        mProducts = products;
    }

    protected class CartProductHolder extends RecyclerView.ViewHolder {

        private CartProductDTO mProduct;

        @BindView(R.id.cart_item_name)
        TextView mNameTextView;

        @BindView(R.id.cart_item_price)
        TextView mPriceTextView;

        @BindView(R.id.cart_item_comments)
        TextView mCommentsTextView;

        @BindView(R.id.cart_item_options)
        TextView mOptionsTextView;

        @BindView(R.id.cart_item_extras)
        TextView mExtrasTextView;

        @BindView(R.id.cart_item_counter)
        NumberPicker mPicker;

        public CartProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binding fills the texts from the wrapped product and the amount from the cart entry.
         * Options, extras and comments go through helpers that hide their view when empty.
         */
        public void bindProduct(CartProductDTO product) {
            mProduct = product;
            mNameTextView.setText(product.getProduct().getName());

            updateTotalPrice();
            setOptions(product.getProduct().getOptionsString());
            setExtras(product.getProduct().getExtrasString());
            setComments(product.getProduct().getComments());

            mPicker.setCurrentValue(mProduct.getAmount());
            // This listener replaces any earlier one on the picker and works on mProduct, the
            // entry currently bound to this holder.
            mPicker.setOnValueChangedListener((newValue, oldValue) -> {
                mProduct.setAmount(newValue);
                mOnProductAmountChangedListener.onProductAmountChanged();
                updateTotalPrice();

                // The sign of newValue minus oldValue picks the event: going from 2 to 3 gives +1
                // and posts ProductAddedToCartEvent, while 3 to 2 gives -1 and posts
                // ProductRemovedFromCartEvent, as does any difference that is not positive.
                int change = newValue - oldValue;
                if (change > 0) {
                    EventBus.getDefault().post(new ProductAddedToCartEvent(mProduct.getProduct()));
                } else {
                    EventBus.getDefault().post(new ProductRemovedFromCartEvent(mProduct.getProduct()));
                }
            });
        }

        private void updateTotalPrice() {
            // Unit price plus extras and options surcharges, times the amount; price 5.0, extras
            // 1.5, options 0.5 and amount 3 give (5.0 + 1.5 + 0.5) * 3 = 21.0.
            float price = (mProduct.getProduct().getPrice() + mProduct.getProduct().getExtrasPrices() + mProduct.getProduct().getOptionsPrices()) * mProduct.getAmount();
            String priceStr = Currency.format(mCurrency, price, false);
            mPriceTextView.setText(priceStr);
        }

        private void setOptions(String options) {
            // Empty options hide the view; the old text stays but is not visible, so a reused row
            // shows nothing from its previous entry.
            if (ValidationUtils.isEmpty(options)) {
                mOptionsTextView.setVisibility(View.GONE);
            } else {
                mOptionsTextView.setVisibility(View.VISIBLE);
                mOptionsTextView.setText(options);
            }
        }

        private void setExtras(String extras) {
            if (ValidationUtils.isEmpty(extras)) {
                mExtrasTextView.setVisibility(View.GONE);
            } else {
                mExtrasTextView.setVisibility(View.VISIBLE);
                // Extras are shown in lower case, while options keep their original case.
                mExtrasTextView.setText(extras.toLowerCase());
            }
        }

        private void setComments(String comments) {
            if (ValidationUtils.isEmpty(comments)) {
                mCommentsTextView.setVisibility(View.GONE);
            } else {
                mCommentsTextView.setVisibility(View.VISIBLE);
                // Comments are lower-cased for display, the same as extras.
                mCommentsTextView.setText(comments.toLowerCase());
            }
        }
    }

    public interface ProductAmountChangedListener {
        void onProductAmountChanged();
    }
}
