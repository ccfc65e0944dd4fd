/*
 * Lists product categories in a RecyclerView, one row per ProductCategoryDTO, each showing the
 * category name on a button over a background image. Creating a row inflates the category layout
 * and binds its views through ButterKnife. Binding puts the name on the button, sends taps on the
 * row or its button to the Callbacks given at construction, and loads the photo's large thumbnail
 * with Picasso when one exists. A null list shows as empty.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductCategoriesListAdapter extends RecyclerView.Adapter<ProductCategoriesListAdapter.ProductCategoryHolder> {
    private List<ProductCategoryDTO> mCategories;
    /**
     * Receives the tapped category. It is called without a null check, so it must be set whenever
     * rows can be tapped.
     */
    private Callbacks mCallbacks;

    private Context mContext;

    public ProductCategoriesListAdapter(Context context, List<ProductCategoryDTO> categories, Callbacks callbacks) {
        mContext = context;
        mCategories = categories;
        mCallbacks = callbacks;
    }

    @Override
    public ProductCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.adapter_order_category_item, parent, false);
        return new ProductCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductCategoryHolder holder, int position) {
        ProductCategoryDTO category = mCategories.get(position);
        holder.bindCategory(category);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any categories
        // arrive, and no row is bound until a list is set.
        return mCategories == null ? 0 : mCategories.size();
    }

    public void setProductCategories(List<ProductCategoryDTO> categories) {
        mCategories = categories;
    }

    protected class ProductCategoryHolder extends RecyclerView.ViewHolder {

        private ProductCategoryDTO mCategory;

        @BindView(R.id.order_category_layout)
        View mLayout;

        @BindView(R.id.order_category_background)
        ImageView mImage;

        @BindView(R.id.order_category_button)
        Button mButton;

        public ProductCategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindCategory(ProductCategoryDTO category) {
            mCategory = category;

            mButton.setText(mCategory.getName());

            mLayout.setClickable(true);
            // The row and its button both report the same category, captured by the lambdas at
            // bind time, so a reused holder reports the category it was last bound to.
            mLayout.setOnClickListener(view -> mCallbacks.onCategorySelected(category));

            mButton.setOnClickListener(view -> mCallbacks.onCategorySelected(category));

            // With no photo or no thumbnails, the pending Picasso request for this ImageView is
            // cancelled and the image cleared. A load started for the holder's previous category
            // therefore cannot finish later into this row, and no old image stays on screen.
            if (mCategory.getPhoto() != null && mCategory.getPhoto().getThumbnails() != null) {
                Picasso.with(mContext).load(mCategory.getPhoto().getThumbnails().getLarge()).into(mImage);
            } else {
                Picasso.with(mContext).cancelRequest(mImage);
                mImage.setImageDrawable(null);
            }
        }
    }

    /**
     * Implemented by the list's host to act on a tapped category.
     */
    public interface Callbacks {
        void onCategorySelected(ProductCategoryDTO category);
    }
}
