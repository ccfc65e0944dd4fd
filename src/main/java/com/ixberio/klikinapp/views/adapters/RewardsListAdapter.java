/*
 * Lists rewards, each a PromotionDTO, in a RecyclerView and shows each one's kliks price and
 * title. Rewards the user cannot afford are greyed out, judged against the balance given to the
 * constructor. onBindViewHolder forwards each position's item to RewardHolder.bindPromotion, which
 * sets the text and picks the colors. Row clicks report the holder's current item to the
 * PromotionSelectedListener, which must be set before rows are tapped.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.List;

public class RewardsListAdapter extends RecyclerView.Adapter<RewardsListAdapter.RewardHolder> {
    private Context mContext;
    private List<PromotionDTO> mPromotions;
    private PromotionSelectedListener mPromotionSelectedListener;
    /**
     * This is read on every bind to choose row colors. A null balance means only free rewards show
     * as active.
     */
    private BalanceDTO mBalance;

    public RewardsListAdapter(Context context, List<PromotionDTO> promotions, BalanceDTO balance) {
        this.mContext = context;
        this.mPromotions = promotions;
        this.mBalance = balance;
    }

    public PromotionSelectedListener getPromotionSelectedListener() {
        return mPromotionSelectedListener;
    }

    public void setPromotionSelectedListener(PromotionSelectedListener promotionSelectedListener) {
        this.mPromotionSelectedListener = promotionSelectedListener;
    }

    @Override
    public RewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_reward_list_item, parent, false);
        return new RewardHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardHolder holder, int position) {
        holder.bindPromotion(mPromotions.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mPromotions == null ? 0 : mPromotions.size();
    }

    public void setPromotions(List<PromotionDTO> promotions) {
        this.mPromotions = promotions;
    }

    protected class RewardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_reward_kliks_number_text_view)
        TextView mKliksTextView;

        @BindView(R.id.adapter_reward_description)
        TextView mDescriptionTextView;

        @BindColor(R.color.colorAccent)
        int colorTitleActive;

        @BindColor(R.color.colorSemiTransparentDark)
        int inactive;

        @BindColor(R.color.colorPrimaryDark)
        int textActive;

        private PromotionDTO mPromotion;

        public RewardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> mPromotionSelectedListener.onPromotionSelected(mPromotion));
        }

        public void bindPromotion(PromotionDTO promotion) {
            mPromotion = promotion;
            // The promotions_kliks_price string is used as a format pattern, with the kliks count
            // as its only argument.
            mKliksTextView.setText(String.format(mContext.getString(R.string.promotions_kliks_price), mPromotion.getKliks()));
            mDescriptionTextView.setText(mPromotion.getTitle());

            // && binds tighter than ||, so this reads as (balance known and points >= price) or
            // price == 0. For example, with 50 points a 40-klik reward is active and an 80-klik
            // reward is inactive. A 0-klik reward is active even when the balance is null.
            if (mBalance != null && mBalance.getPoints() >= mPromotion.getKliks() || mPromotion.getKliks() == 0) {
                // Both branches set both colors, because a recycled holder would otherwise keep
                // the colors of its previous item.
                mKliksTextView.setTextColor(colorTitleActive);
                mDescriptionTextView.setTextColor(textActive);
            } else {
                mKliksTextView.setTextColor(inactive);
                mDescriptionTextView.setTextColor(inactive);
            }
        }
    }

    public interface PromotionSelectedListener {
        void onPromotionSelected(PromotionDTO promotionView);
    }
}
