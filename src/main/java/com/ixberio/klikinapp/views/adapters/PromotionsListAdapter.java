/*
 * Shows promotions in a RecyclerView, one row per PromotionDTO with its title, description and
 * first photo. The RecyclerView asks onCreateViewHolder for rows inflated from the promotion item
 * layout. onBindViewHolder then hands the promotion at that position to the holder's
 * bindPromotion. A row click passes the holder's current promotion to the
 * PromotionSelectedListener, which is called without a null check, so it must be set before rows
 * can be tapped.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PromotionsListAdapter extends RecyclerView.Adapter<PromotionsListAdapter.PromotionHolder> {
    private Context mContext;
    private List<PromotionDTO> mPromotions;
    private PromotionSelectedListener mPromotionSelectedListener;
    private BalanceDTO mBalance;

    public PromotionsListAdapter(Context context, List<PromotionDTO> promotions, BalanceDTO balance) {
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
    public PromotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_promotion_list_item, parent, false);
        return new PromotionHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionHolder holder, int position) {
        // The RecyclerView only asks for positions below getItemCount, which reads this same list.
        holder.bindPromotion(mPromotions.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any promotions
        // arrive.
        return mPromotions == null ? 0 : mPromotions.size();
    }

    /**
     * This replaces only the list reference that later counts and binds read; this method does not
     * notify the RecyclerView.
     */
    public void setPromotions(List<PromotionDTO> promotions) {
        this.mPromotions = promotions;
    }

    protected class PromotionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_promotion_title)
        TextView mTitleTextView;

        @BindView(R.id.adapter_promotion_description)
        TextView mDescriptionTextView;

        @BindView(R.id.adapter_promotion_image)
        ImageView mImageImageView;

        @BindColor(R.color.colorAccent)
        int colorTitleActive;

        @BindColor(R.color.colorSemiTransparentDark)
        int inactive;

        @BindColor(R.color.colorPrimaryDark)
        int textActive;

        private PromotionDTO mPromotion;

        public PromotionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads mPromotion when the click happens, so a recycled holder reports the
            // promotion it was most recently bound to.
            itemView.setOnClickListener(view -> mPromotionSelectedListener.onPromotionSelected(mPromotion));
        }

        public void bindPromotion(PromotionDTO promotion) {
            mPromotion = promotion;
            mTitleTextView.setText(mPromotion.getTitle());
            mDescriptionTextView.setText(mPromotion.getDescription());
            // Only the first photo is shown. A null or empty photo list takes the else branch.
            if (mPromotion.getPhotos() != null && !mPromotion.getPhotos().isEmpty()) {
                Picasso.with(mContext).load(mPromotion.getPhotos().get(0).getUrl()).into(mImageImageView);
            } else {
                // Recycled rows need this cancel: a still-pending request for this ImageView could
                // otherwise finish later and put a previous promotion's photo into a row that
                // should be blank.
                Picasso.with(mContext).cancelRequest(mImageImageView);
                mImageImageView.setImageDrawable(null);
            }
        }
    }

    public interface PromotionSelectedListener {
        void onPromotionSelected(PromotionDTO promotionView);
    }
}
