/*
 * Shows a list of commerces in one of two row layouts: the footbar item when mDirection is 0, and
 * the list item for any other value. Each CommerceHolder fills in the name, the points, the
 * promotion and reward counts, the address and an image. It also shows a favorite marker in
 * footbar mode only, and the distance when the layout has that view. Row taps go to the
 * CommerceSelectedListener, which must be set before any row can be tapped.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;
import com.ixberio.klikinapp.utils.DistanceUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class CommerceAdapter extends RecyclerView.Adapter<CommerceAdapter.CommerceHolder> {

    private List<CommerceDTO> mCommerces;
    private Context mContext;
    private CommerceSelectedListener mCommerceSelectedListener;
    // 0 = horizontal footbar layout, 1 = vertical list layout
    private int mDirection;

    public CommerceAdapter(Context context, List<CommerceDTO> commerces, int direction) {
        mCommerces = commerces;
        mContext = context;
        mDirection = direction;
    }

    public CommerceAdapter(Context context, List<CommerceDTO> commerces) {
        mCommerces = commerces;
        mContext = context;
        // Defaults to 1, the vertical list layout.
        mDirection = 1;
    }

    public CommerceSelectedListener getCommerceSelectedListener() {
        return mCommerceSelectedListener;
    }

    public void setCommerceSelectedListener(CommerceSelectedListener commerceSelectedListener) {
        mCommerceSelectedListener = commerceSelectedListener;
    }

    /**
     * Returns the first commerce's category, or "" when the list is null or empty.
     */
    public String getCategory(){
        if (mCommerces == null || mCommerces.isEmpty()) {
            return "";
        }
        return mCommerces.get(0).getCategory();
    }


    @Override
    public CommerceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create the view and return the correct ViewHolder
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (mDirection == 0){
            view = inflater.inflate(R.layout.adapter_commerce_footbar_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.adapter_commerce_list_item, parent, false);
        }

        // Passes the adapter's context, which the holder uses for strings and image loading.
        return new CommerceHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(CommerceHolder holder, int position) {
        holder.bindCommerce(mCommerces.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, unlike in getCategory.
        return mCommerces.size();
    }

    /**
     * Only replaces the reference; no notify method is called.
     */
    public void setCommerces(List<CommerceDTO> commerces){
        mCommerces = commerces;
    }

    // ViewHolder Class
    protected class CommerceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.commerce_title_text_view)
        TextView mCommerceTitleTextView;
        @BindView(R.id.commerce_description_text_view)
        TextView mCommerceDescriptionTextView;
        @BindView(R.id.kliks_text_view)
        TextView mKliksTextView;
        @BindView(R.id.rewards_text_view)
        TextView mRewardsTextView;
        @BindView(R.id.promotions_text_view)
        TextView mPromotionsTextView;
        /**
         * Marked nullable because the binding looks this view up as optional and leaves it null
         * when the layout lacks it.
         */
        @Nullable
        @BindView(R.id.distance_to_commerce_text_view)
        TextView mDistanceToCommerceTextView;

        /**
         * Set only when CommerceAdapter_CommerceHolder_MembersInjector.injectMembers is run on the
         * holder; the constructor does not do this.
         */
        @Inject
        PointsRepository mPointsRepository;
        /**
         * Looked up only in footbar mode, so it stays null otherwise; bindCommerce guards its use
         * with the same mDirection check.
         */
        ImageView mFavImageView;
        Context mContext;

        private CommerceDTO mCommerce;

        public CommerceHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = context;
            // Attached once per holder and reads mCommerce at click time, so a tap reports the
            // commerce currently bound; the listener must be non-null then.
            view.setOnClickListener(view1 -> mCommerceSelectedListener.onCommerceSelected(mCommerce));
            if (mDirection == 0){
                mFavImageView = view.findViewById(R.id.fav_image_view);
            }
        }

        public void bindCommerce(CommerceDTO commerce) {
            mCommerce = commerce;

            mCommerceTitleTextView.setText(mCommerce.getName());

            // Points above 0, for example 12, are formatted into the kliks string; otherwise the
            // line is hidden.
            if (mCommerce.getPoints() > 0) {
                mKliksTextView.setVisibility(View.VISIBLE);
                mKliksTextView.setText(String.format(mContext.getString(R.string.details_kliks), mCommerce.getPoints()));
            } else {
                mKliksTextView.setVisibility(View.GONE);
            }

            // Shows the number of promotions, and only when the list is non-null and non-empty;
            // the rewards check below follows the same rule.
            if (mCommerce.getPromotions() != null && mCommerce.getPromotions().size() > 0) {
                mPromotionsTextView.setVisibility(View.VISIBLE);
                mPromotionsTextView.setText(String.format(mContext.getString(R.string.details_promotions), mCommerce.getPromotions().size()));
            } else {
                mPromotionsTextView.setVisibility(View.GONE);
            }

            if (mCommerce.getRewards() != null && mCommerce.getRewards().size() > 0) {
                mRewardsTextView.setVisibility(View.VISIBLE);
                mRewardsTextView.setText(String.format(mContext.getString(R.string.details_rewards), mCommerce.getRewards().size()));
            } else {
                mRewardsTextView.setVisibility(View.GONE);
            }

            // Builds "street - zip city" and trims only the outer whitespace; a null part becomes
            // the text "null" through string concatenation, and getAddress must be non-null.
            String address = (mCommerce.getAddress().getStreet() + " - " + mCommerce.getAddress().getZip() + " " + mCommerce.getAddress().getCity()).trim();
            mCommerceDescriptionTextView.setText(address);
            // Prefers the first photo's large thumbnail, then the logo's large thumbnail.
            if (mCommerce.getPhotos() != null && mCommerce.getPhotos().size() > 0 && mCommerce.getPhotos().get(0).getThumbnails() != null) {
                Picasso.with(mContext).load(mCommerce.getPhotos().get(0).getThumbnails().getLarge()).into(mImage);
            } else if (mCommerce.getLogo() != null && mCommerce.getLogo().getThumbnails() != null) {
                Picasso.with(mContext).load(mCommerce.getLogo().getThumbnails().getLarge()).into(mImage);
            } else {
                // With no image, the pending load is cancelled so that an earlier request for a
                // recycled row cannot fill the image after it has been cleared.
                Picasso.with(mContext).cancelRequest(mImage);
                mImage.setImageDrawable(null);
            }

            if (mDirection == 0){
                // Shown only for favorites, so a recycled row does not keep the marker from the
                // previous commerce.
                mFavImageView.setVisibility(mCommerce.isFavorite() ? View.VISIBLE : View.GONE);
            }

            // Skipped when the layout has no distance view; a null distance hides the view and
            // clears its text.
            if (mDistanceToCommerceTextView != null) {
                if (mCommerce.getDistance() != null) {
                    mDistanceToCommerceTextView.setVisibility(View.VISIBLE);
                    mDistanceToCommerceTextView.setText(DistanceUtils.parseDistance(mContext.getResources(), mCommerce.getDistance()));
                } else {
                    mDistanceToCommerceTextView.setVisibility(View.GONE);
                    mDistanceToCommerceTextView.setText(null);
                }
            }
        }
    }

    /**
     * Receives the commerce of the tapped row.
     */
    public interface CommerceSelectedListener {
        void onCommerceSelected(CommerceDTO commerceDTO);
    }
}
