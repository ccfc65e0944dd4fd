/*
 * Shows an order summary's products, one row per OrderSummaryProductDTO, with its name, its
 * summary total and a container of inflated lines. That container holds one line for each extra,
 * followed by one for each option. Each bind starts with recycle, which empties and hides the
 * container, so a reused holder never carries lines from the product it showed before. As with the
 * other adapters, setProducts only swaps the list, and the caller must notify the adapter.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderSummaryProductDTO;

import java.util.List;

public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.ProductHolder> {

    private Context mContext;
    private List<OrderSummaryProductDTO> mProducts;
    private String mCurrency;

    public ProductsListAdapter(Context context, List<OrderSummaryProductDTO> products, String currency) {
        mContext = context;
        mProducts = products;
        mCurrency = currency;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_product_list_item, viewGroup, false);
        return new ProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductHolder viewHolder, int i) {
        viewHolder.bindProduct(mProducts.get(i));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no fallback to an empty count.
        return mProducts.size();
    }

    /**
     * Swaps the list without notifying RecyclerView, so rows change only after the caller notifies
     * the adapter.
     */
    public void setProducts(List<OrderSummaryProductDTO> products) {
        mProducts = products;
    }

    protected class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name_text_view)
        protected TextView nameTextView;

        @BindView(R.id.product_price_text_view)
        protected TextView priceTextView;

        @BindView(R.id.options_and_extras_linear_layout)
        protected LinearLayout extrasLinearLayout;

        public ProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindProduct(OrderSummaryProductDTO productDTO) {
            // Clears the previous product's lines first; without it, lines from every earlier
            // binding would pile up in the container.
            recycle();

            nameTextView.setText(productDTO.getName());
            priceTextView.setText(Currency.format(mCurrency, productDTO.getSummaryTotalAmount()));

            // The container is shown only when there is at least one extra or option; a null or
            // empty list leaves it hidden by recycle.
            if (productDTO.getExtras() != null && productDTO.getExtras().size() > 0) {
                extrasLinearLayout.setVisibility(View.VISIBLE);

                Stream.of(productDTO.getExtras()).forEach(extra -> {

                    // Each line is inflated against the container with attachToRoot false, so it
                    // gets the container's layout params, and is then added explicitly by addView
                    // below.
                    View itemView = LayoutInflater.from(mContext)
                            .inflate(R.layout.adapter_product_exta_list_item, extrasLinearLayout, false);

                    TextView nameTextView = itemView.findViewById(R.id.extra_name_text_view);
                    TextView priceTextView = itemView.findViewById(R.id.extra_price_text_view);

                    nameTextView.setText(extra.getName());
                    // The price view is made visible only for a non-null amount above zero;
                    // otherwise the line shows just the extra's name.
                    if (extra.getPriceAmount() != null && extra.getPriceAmount() > 0) {
                        priceTextView.setVisibility(View.VISIBLE);
                        priceTextView.setText(mContext.getString(R.string.order_details_plus_x_price, extra.getPrice()));
                    }

                    extrasLinearLayout.addView(itemView);
                });
            }

            // Options go into the same container after all extras, so extras always come first in
            // the row.
            if (productDTO.getOptions() != null && productDTO.getOptions().size() > 0) {
                extrasLinearLayout.setVisibility(View.VISIBLE);

                Stream.of(productDTO.getOptions()).forEach(option -> {

                    View itemView = LayoutInflater.from(mContext)
                            .inflate(R.layout.adapter_product_exta_list_item, extrasLinearLayout, false);

                    TextView nameTextView = itemView.findViewById(R.id.extra_name_text_view);
                    TextView priceTextView = itemView.findViewById(R.id.extra_price_text_view);

                    nameTextView.setText(option.getName());
                    // Same price rule as for extras: only a positive, non-null amount shows the
                    // price.
                    if (option.getPriceAmount() != null && option.getPriceAmount() > 0) {
                        priceTextView.setVisibility(View.VISIBLE);
                        priceTextView.setText(mContext.getString(R.string.order_details_plus_x_price, option.getPrice()));
                    }

                    extrasLinearLayout.addView(itemView);
                });
            }
        }

        /**
         * Leaves the row blank with its container gone and emptied, until bindProduct fills it
         * again.
         */
        public void recycle() {
            nameTextView.setText(null);
            priceTextView.setText(null);
            extrasLinearLayout.removeAllViews();
            extrasLinearLayout.setVisibility(View.GONE);
        }
    }
}
