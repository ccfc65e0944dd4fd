/*
 * Shows a list of coupons in a RecyclerView. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the coupon at that position to its CouponHolder. The holder then fills in
 * the commerce name, title, description, end date and image. Row clicks go to the
 * CouponSelectedListener with the coupon last bound to that row. The list is held by reference and
 * can be swapped with setMessages.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.ImagesDTO;
import com.ixberio.klikinapp.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyCouponsListAdapter extends RecyclerView.Adapter<MyCouponsListAdapter.CouponHolder> {
    private Context mContext;
    private List<CouponDTO> mCoupons;
    private CouponSelectedListener mCouponSelectedListener;
    public DateUtils dateUtils;

    public MyCouponsListAdapter(Context context, List<CouponDTO> coupons) {
        mContext = context;
        mCoupons = coupons;
        this.dateUtils = new DateUtils(context);
    }

    public CouponSelectedListener getCouponSelectedListener() {
        return mCouponSelectedListener;
    }

    public void setCouponSelectedListener(CouponSelectedListener couponSelectedListener) {
        this.mCouponSelectedListener = couponSelectedListener;
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        return new CouponHolder(layoutInflater.inflate(R.layout.adapter_my_coupons_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        holder.bindCoupon(mCoupons.get(position));
    }

    @Override
    public int getItemCount() {
        return mCoupons.size();
    }

    /**
     * Replaces the backing list without calling any notify method, so the caller must notify the
     * adapter before the new items are drawn.
     */
    public void setMessages(List<CouponDTO> couponList) {
        mCoupons = couponList;
    }

    protected class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_commerce_text_view) TextView mCommerceTextView;
        @BindView(R.id.coupon_title_text_view) TextView mTitleTextView;
        @BindView(R.id.coupon_description_text_view) TextView mDescriptionTextView;
        @BindView(R.id.coupon_date_end_text_view) TextView mDateEndTextView;
        @BindView(R.id.coupon_image_view) ImageView mImageImageView;

        private CouponDTO mCoupon;

        public CouponHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The click listener is set once per holder and reads mCoupon at click time, so it
            // reports whichever coupon the reused row currently shows. A listener must be set
            // before the first click because it is called without a null check.
            itemView.setOnClickListener(v -> mCouponSelectedListener.onPromotionSelected(mCoupon));
        }

        public void bindCoupon(CouponDTO couponDTO) {
            mCoupon = couponDTO;
            // getPromotion must not return null here, since its title, description and photo are
            // read without a check.
            mTitleTextView.setText(mCoupon.getPromotion().getTitle());
            mDescriptionTextView.setText(mCoupon.getPromotion().getDescription());
            // The empty-text branch is needed because holders are reused; without it a row would
            // keep the previous coupon's commerce name.
            if (mCoupon.getCommerce() != null && mCoupon.getCommerce().getName() != null) mCommerceTextView.setText(mCoupon.getCommerce().getName());
            else mCommerceTextView.setText("");

            if (mCoupon.getPeriod() != null && mCoupon.getPeriod().getEnd() != null) {
                // The formatted end date fills the placeholder in the my_coupons_valid_until
                // resource. When there is no end date, the view is hidden so it takes no space.
                String formattedEndDate = String.format(mContext.getString(R.string.my_coupons_valid_until), dateUtils.getFormattedDate(mCoupon.getPeriod().getEnd()));
                mDateEndTextView.setText(formattedEndDate);
                mDateEndTextView.setVisibility(View.VISIBLE);
            } else {
                mDateEndTextView.setVisibility(View.GONE);
            }

            ImagesDTO image = mCoupon.getPromotion().getFirstPhoto();
            if (image != null && image.getUrl() != null && !image.getUrl().isEmpty()) {
                Picasso.with(mContext)
                        .load(image.getUrl())
                        .into(mImageImageView);
            } else {
                // Cancelling any pending load before clearing the drawable stops an earlier
                // request for this reused view from showing its image after the clear.
                Picasso.with(mContext).cancelRequest(mImageImageView);
                mImageImageView.setImageDrawable(null);
            }
        }
    }

    public interface CouponSelectedListener {
        void onPromotionSelected(CouponDTO couponDTO);
    }
}
