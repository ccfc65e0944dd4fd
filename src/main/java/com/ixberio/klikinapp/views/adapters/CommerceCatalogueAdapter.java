/*
 * Shows a commerce's catalogue as a scrolling list with one row per category, each row holding the
 * category name above its products and their formatted prices. RecyclerView asks for rows through
 * onCreateViewHolder and fills them through onBindViewHolder, which hands the category at that
 * position to the holder. The holder rebuilds its product views on every bind. The category list,
 * context and currency code given to the constructor are kept for the adapter's lifetime, and
 * every holder reads them.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;

import java.util.List;

public class CommerceCatalogueAdapter extends RecyclerView.Adapter<CommerceCatalogueAdapter.ViewHolder> {

    /**
     * Kept by reference, so later changes to this list show only after the adapter is told to
     * refresh.
     */
    private List<CatalogueCategoryDTO> mCategoryList;
    private Context mContext;
    /**
     * Passed unchanged to Currency.format for every product price.
     */
    private String mCurrency;

    public CommerceCatalogueAdapter(Context context, List<CatalogueCategoryDTO> catalogueCategoryList, String currency) {
        mCategoryList = catalogueCategoryList;
        mContext = context;
        mCurrency = currency;
    }

    @NonNull
    @Override
    public CommerceCatalogueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = layoutInflater.inflate(R.layout.adapter_commerce_catalogue_item, parent, false);

        return new CommerceCatalogueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommerceCatalogueAdapter.ViewHolder holder, int position) {
        CatalogueCategoryDTO catalogueCategory = mCategoryList.get(position);
        holder.bindCategory(catalogueCategory);
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    /**
     * An inner, non-static class, so it can read mContext and mCurrency from the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headerText) TextView headerText;
        @BindView(R.id.productsLayout) LinearLayout productsLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindCategory(CatalogueCategoryDTO category) {
            headerText.setText(category.getName());
            // Rows are recycled, so products left by a previously bound category are removed
            // first; without this, products would pile up with each bind.
            productsLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // A null product list leaves the row with only its header and an empty product area.
            if (category.getProducts() != null) {
                Stream.of(category.getProducts()).forEach(product -> {
                    // Each product gets a fresh view inflated with no parent, so the root params
                    // of the product layout are not applied and addView gives it default
                    // LinearLayout params.
                    View productView = layoutInflater.inflate(R.layout.adapter_comerce_catalogue_item_product, null, false);
                    TextView productNameText = productView.findViewById(R.id.productNameText);
                    TextView productPriceText = productView.findViewById(R.id.productPriceText);
                    productNameText.setText(product.getName());
                    productPriceText.setText(Currency.format(mCurrency, product.getPrice(), false));
                    productsLayout.addView(productView);
                });
            }
        }
    }
}
