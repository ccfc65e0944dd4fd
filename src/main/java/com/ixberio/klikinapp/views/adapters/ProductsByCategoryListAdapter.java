/*
 * Shows a category's products in a RecyclerView, one row per ProductDTO, with name, price,
 * optional description, allergens, a photo link and an add button. The adapter keeps the product
 * list, the chosen product ids, the currency code and a Callbacks listener, and each holder reads
 * these outer fields whenever it binds. Replacing them through setProducts changes what later
 * bindings show. Tapping add passes the row's product to Callbacks.onProductSelected, and tapping
 * the photo text opens a dialog that loads the large thumbnail.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.Allergen;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.views.custom.AllergenListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsByCategoryListAdapter extends RecyclerView.Adapter<ProductsByCategoryListAdapter.ProductHolder> {

    private Context mContext;
    private List<ProductDTO> mProducts;
    /**
     * Holds one entry per chosen unit, so an id listed twice means that product was chosen twice.
     * getAlreadyChoosen counts these repeats for the row badge.
     */
    private List<String> mAlreadyChoosenIds;
    private Callbacks mCallbacks;

    /**
     * Currency code handed to Currency.format for every row's price.
     */
    private String mCurrency;


    public ProductsByCategoryListAdapter(Context context, List<ProductDTO> products, List<String> ids, String currencyType, Callbacks callbacks) {
        this.mContext = context;
        this.mProducts = products;
        this.mAlreadyChoosenIds = ids;
        this.mCurrency = currencyType;
        this.mCallbacks = callbacks;
    }

    @NonNull
    @Override
    public ProductsByCategoryListAdapter.ProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_order_item, viewGroup, false);
        return new ProductsByCategoryListAdapter.ProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsByCategoryListAdapter.ProductHolder viewHolder, int i) {
        ProductDTO order = mProducts.get(i);
        viewHolder.bindProduct(order);
    }

    @Override
    public int getItemCount() {
        // A null product list counts as empty, so the adapter can exist before any products are
        // set.
        return mProducts == null ? 0 : mProducts.size();
    }

    /**
     * Only the references are swapped and nothing notifies RecyclerView here, so rows redraw only
     * when the caller notifies the adapter.
     */
    public void setProducts(List<ProductDTO> products, List<String> ids) {
        mProducts = products;
        mAlreadyChoosenIds = ids;
    }

    protected class ProductHolder extends RecyclerView.ViewHolder {

        /**
         * Product of the latest binding; the add and photo click handlers read this field when
         * tapped, so they act on whatever product the holder currently shows.
         */
        private ProductDTO mProduct;

        @BindView(R.id.product_item_number)
        TextView mNumberTextView;

        @BindView(R.id.product_item_name)
        TextView mNameTextView;

        @BindView(R.id.product_item_price)
        TextView mPriceTextView;

        @BindView(R.id.product_item_description)
        TextView mDescriptionTextView;

        @BindView(R.id.allergen_lists_view)
        AllergenListView mAllergenListView;

        @BindView(R.id.product_see_photo_text)
        TextView mProductSeePhotoTextView;

        @BindView(R.id.product_item_add_button)
        Button mProductItemAddButton;


        public ProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindProduct(ProductDTO product) {
            mProduct = product;

            // The badge shows how often this id appears among the chosen ids and is hidden at
            // zero; for example, ids [a, b, a] give 2 for product a and 0 for product c.
            int ordered = getAlreadyChoosen(product.getId());
            if (ordered > 0) {
                mNumberTextView.setVisibility(View.VISIBLE);
                mNumberTextView.setText(String.valueOf(ordered));
            } else {
                mNumberTextView.setVisibility(View.GONE);
            }
            mNameTextView.setText(product.getName());
            mPriceTextView.setText(Currency.format(mCurrency, product.getPrice(), false));

            String description = product.getDescription();
            // Null, empty or whitespace-only descriptions hide the field. The text is also cleared
            // so a reused row keeps nothing of the previous product's description.
            if (description == null || description.trim().isEmpty()) {
                mDescriptionTextView.setVisibility(View.GONE);
                mDescriptionTextView.setText(null);
            } else {
                mDescriptionTextView.setVisibility(View.VISIBLE);
                mDescriptionTextView.setText(description);
            }

            List<Allergen> allergens = product.getAllergens();
            // With no allergens the view is hidden and emptied, so a reused row does not keep the
            // earlier product's allergen list.
            if (allergens == null || allergens.isEmpty()) {
                mAllergenListView.setVisibility(View.GONE);
                mAllergenListView.clearAllergens();
            } else {
                mAllergenListView.setVisibility(View.VISIBLE);
                mAllergenListView.setAllergens(product);
            }

            // The photo link is only shown for products with a photo, and openPhotoDialog depends
            // on that when it reads getPhoto() without a null check.
            if (mProduct.getPhoto() != null) {
                mProductSeePhotoTextView.setVisibility(View.VISIBLE);
                mProductSeePhotoTextView.setClickable(true);
                mProductSeePhotoTextView.setOnClickListener(view -> openPhotoDialog());
            } else {
                mProductSeePhotoTextView.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and reads mProduct at tap time, so a tap
            // reports the product currently shown in the row.
            mProductItemAddButton.setOnClickListener((v) -> {
                mCallbacks.onProductSelected(mProduct);
            });
        }

        /**
         * Counts matches of the given id in mAlreadyChoosenIds by a linear scan; a null list gives
         * 0.
         */
        private int getAlreadyChoosen(String productSeeded) {
            int ordered = 0;
            if(mAlreadyChoosenIds != null) {
                for (String productId : mAlreadyChoosenIds) {
                    if (productId.equals(productSeeded)) {
                        ordered++;
                    }
                }
            }

            return ordered;
        }

        private void openPhotoDialog() {
            // The dialog uses the dialog_image layout with a close button that has no handler, so
            // pressing it just dismisses the dialog.
            final AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setView(R.layout.dialog_image)
                    .setPositiveButton(R.string.close, null)
                    .create();
            dialog.show();
            // These lookups come after show(), once the dialog's layout is in place. The progress
            // view is hidden at once and Picasso fills the image view when the large thumbnail
            // arrives.
            final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
            final View progress = dialog.findViewById(R.id.progress);
            progress.setVisibility(View.GONE);
            Picasso.with(mContext)
                    .load(mProduct.getPhoto().getThumbnails().getLarge())
                    .into(imageView);

        }
    }

    /**
     * Receives the product whose add button was tapped, through bindProduct's click handler.
     */
    public interface Callbacks {
        void onProductSelected(ProductDTO product);
    }
}
