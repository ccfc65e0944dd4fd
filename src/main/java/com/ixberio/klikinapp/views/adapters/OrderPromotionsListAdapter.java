/*
 * Lists promotions that can be applied to an order, each as a card with a radio button, and keeps
 * the order's promotion ids in step with the user's choice. Each bound row reads the order to
 * decide whether its radio is enabled and checked, then adds its radio to mRadioButtonList.
 * Clicking a radio or a card calls selectOneItem, which unchecks every registered radio and
 * rewrites the order's ids so at most one promotion stays selected.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.ArrayList;
import java.util.List;

public class OrderPromotionsListAdapter extends RecyclerView.Adapter<OrderPromotionsListAdapter.ViewHolder> {

    private Context mContext;
    private List<PromotionDTO> mPromotionList;
    private OrderDTO mOrder;
    /**
     * Holds the radio button of each bound row so selectOneItem can uncheck them all. A reused
     * holder adds its button again each time it is bound.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();

    public OrderPromotionsListAdapter(Context context, OrderDTO order, List<PromotionDTO> list) {
        this.mContext = context;
        this.mPromotionList = list;
        this.mOrder = order;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_order_promotion_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PromotionDTO item = mPromotionList.get(position);
        holder.bindPromotion(item);
    }

    @Override
    public int getItemCount() {
        return mPromotionList == null ? 0 : mPromotionList.size();
    }

    // -------------------------------------------------------------------------------------------
    // Classes
    // -------------------------------------------------------------------------------------------
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioButton) RadioButton radioButton;
        @BindView(R.id.titleText) TextView titleText;
        @BindView(R.id.descriptionText) TextView descriptionText;
        @BindView(R.id.minAmountText) TextView minAmountText;
        @BindView(R.id.cardView) CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindPromotion(PromotionDTO item) {
            // A promotion can be chosen only once the order amount reaches its minimum. An amount
            // of 20 against a minimum of 25 disables the radio, and an amount of 25 enables it.
            radioButton.setEnabled(mOrder.getAmount() >= item.getMinOrderGiftAmount());

            // Promocion seleccionada
            radioButton.setChecked(false);
            // The checked state is reset just above because rows are reused. It is set here only
            // when the order's ids contain this promotion's id.
            if (mOrder.getPromotionIds() != null) {
                String selectedPromotion = Stream.of(mOrder.getPromotionIds())
                        .filter(promotionId -> promotionId.equals(item.getId())).findFirst().orElse(null);
                if (selectedPromotion != null) radioButton.setChecked(true);
            }

            mRadioButtonList.add(radioButton);
            titleText.setText(item.getTitle());
            descriptionText.setText(item.getDescription());
            minAmountText.setText(String.format(mContext.getString(R.string.cart_promotion_min_amount),
                    Currency.format(mOrder.getCurrency(), item.getMinOrderGiftAmount())));

            radioButton.setOnClickListener(v -> selectOneItem(radioButton, item));
            cardView.setOnClickListener(v -> selectOneItem(radioButton, item));
        }
    }

    private void selectOneItem(RadioButton radioButton, PromotionDTO item) {
        // The selection is read from the order before anything is cleared, so clicking the
        // selected promotion toggles it off. With ids [A], a click on A leaves the ids empty and
        // nothing checked. A click on an enabled B instead leaves ids [B] with only B checked.
        boolean checked = mOrder.getPromotionIds() != null && mOrder.getPromotionIds().contains(item.getId());
        Stream.of(mRadioButtonList).forEach(radio -> radio.setChecked(false));

        if (mOrder.getPromotionIds() != null)
            mOrder.getPromotionIds().clear();

        if (checked) {
            radioButton.setChecked(false);
        } else {
            if (radioButton.isEnabled()) {
                mOrder.addPromotionId(item.getId());
                radioButton.setChecked(true);
            }
        }
    }
}
