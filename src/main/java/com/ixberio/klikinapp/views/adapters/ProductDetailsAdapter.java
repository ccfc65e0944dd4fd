/*
 * Shows one product as a scrolling list with a header (name, description, allergens, price), one
 * row per option group followed by one per extras group, and a footer with a comment box. Views
 * are created per view type and filled in onBindViewHolder. A group row builds one child view per
 * item, with a radio button in exactly-one option groups and a number picker otherwise. Each
 * selection change is sent to ProductDetailsPresenter and also recorded per group in
 * mProductItemsMap, which validateProduct checks against each group's min and max. The comment
 * text is kept for getComments and is sent to the presenter when the keyboard action fires.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.Allergen;
import com.ixberio.klikinapp.model.entities.IngredientDTO;
import com.ixberio.klikinapp.model.entities.OptionDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.ProductItem;
import com.ixberio.klikinapp.model.entities.ProductItemGroup;
import com.ixberio.klikinapp.mvp.presenters.ProductDetailsPresenter;
import com.ixberio.klikinapp.views.custom.AllergenListView;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType maps position 0 to the header, the last position to the footer and every
     * position in between to a group row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    private Context mContext;
    private ProductDTO mProduct;
    private List<ProductItemGroup> mProductItemGroupList;
    private String mCurrency;
    private ProductDetailsPresenter mPresenter;
    /**
     * Holds the latest footer text; the footer's TextWatcher overwrites it on every change, and it
     * stays null until the user types.
     */
    private String mComments;

    /**
     * Holds the items currently chosen in each group. bindGroup creates the lists, selectOneItem
     * and updateItem change them, and validateProduct counts them. A group never bound has no
     * entry and counts as zero selections.
     */
    private Map<ProductItemGroup, List<ProductItem>> mProductItemsMap = new HashMap<>();

    public ProductDetailsAdapter(Context context, ProductDTO product, String currency, ProductDetailsPresenter presenter) {
        mContext = context;
        mProduct = product;
        mCurrency = currency;
        mPresenter = presenter;

        // Option groups come first and extras after them, and adapter positions follow this order
        // shifted by one for the header.
        mProductItemGroupList = new ArrayList<>();
        mProductItemGroupList.addAll(product.getOptionGroups());
        mProductItemGroupList.addAll(product.getExtras());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case TYPE_HEADER:
                // Inflating with the parent and false gives the row the parent's layout params
                // while leaving RecyclerView to attach it.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_product_details_header, parent, false);
                return new HeaderViewHolder(v);
            case TYPE_ITEM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_product_details_group, parent, false);
                return new ItemViewHolder(v);
            case TYPE_FOOTER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_product_details_footer, parent, false);
                return new FooterViewHolder(v);
            default:
                // getItemViewType only returns the three constants above, so it never leads here.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class here, while positions matter only for choosing the
        // group of an item row.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;

            vh.nameText.setText(mProduct.getName());

            String description = mProduct.getDescription();
            // A blank or whitespace-only description hides the view and clears its text, so a
            // recycled header never shows stale text.
            if (description == null || description.trim().isEmpty()) {
                vh.descriptionText.setVisibility(View.GONE);
                vh.descriptionText.setText(null);

            } else {
                vh.descriptionText.setVisibility(View.VISIBLE);
                vh.descriptionText.setText(description);
            }

            List<Allergen> allergens = mProduct.getAllergens();
            // Null or empty allergens hide the list and clear it, using the same pattern as the
            // description.
            if (allergens == null || allergens.isEmpty()) {
                vh.allergenListView.setVisibility(View.GONE);
                vh.allergenListView.clearAllergens();

            } else {
                vh.allergenListView.setVisibility(View.VISIBLE);
                vh.allergenListView.setAllergens(mProduct);
            }

            vh.priceText.setText(Currency.format(mCurrency, Float.valueOf(mProduct.getPrice()), Boolean.valueOf(false)));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;

            // The listener is set again on every bind, replacing the previous one. Returning false
            // leaves the editor action unconsumed, so the default handling still runs.
            vh.commentsText.setOnEditorActionListener((v, actionId, event) -> {
                mPresenter.setComments(mContext, v.getText().toString());
                return false;
            });
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // The index skips the header row. With three groups, positions 1 to 3 map to indexes 0
            // to 2, position 0 is the header and position 4 is the footer.
            vh.bindGroup(mProductItemGroupList.get(position - 1));
        }
    }

    @Override
    public long getItemId(int position) {
        return new BigInteger(mProductItemGroupList.get(position).getId(), 24).longValue();
    }

    @Override
    public int getItemCount() {
        // Two rows are added for the header and footer, so a product with no groups still shows
        // both, at positions 0 and 1.
        return mProductItemGroupList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;

        } else if (isPositionFooter(position)) {
            return TYPE_FOOTER;

        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds one group row; the group's item rows are rebuilt inside groupItemsList on every bind.
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_name) TextView groupName;
        @BindView(R.id.group_min) TextView groupMin;
        @BindView(R.id.group_max) TextView groupMax;
        @BindView(R.id.group_free_text) TextView groupFreeText;
        @BindView(R.id.group_items_layout) LinearLayout groupItemsList;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * radioButtons collects only this group's radio buttons, so a click in selectOneItem can
         * uncheck its siblings.
         */
        public void bindGroup(ProductItemGroup group) {
            List<RadioButton> radioButtons = new ArrayList<>();
            // Only a group that requires exactly one choice uses radio buttons; a group with min 1
            // and max 2 gets pickers.
            boolean single = group.getMin() == 1 && group.getMax() == 1;

            // Clearing old children first keeps a recycled holder from showing the item rows of
            // another group.
            groupItemsList.removeAllViews();
            groupName.setText(group.getName());

            // Creating the list here makes the later get(group) calls in selectOneItem and
            // updateItem non-null, and existing selections survive a rebind.
            if (!mProductItemsMap.containsKey(group)) {
                mProductItemsMap.put(group, new ArrayList<>());
            }

            for (ProductItem item : group.getItems()) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.activity_product_details_group_item, null, false);

                TextView name = v.findViewById(R.id.group_item_name);
                TextView price = v.findViewById(R.id.group_item_price);
                AllergenListView allergenListView = v.findViewById(R.id.allergen_lists_view);
                ViewGroup priceAllergensLayout = v.findViewById(R.id.price_allergens_linear_layout);
                RadioButton btn = v.findViewById(R.id.group_item_radio);
                NumberPicker picker = v.findViewById(R.id.quantity_picker);

                name.setText(item.getName());

                String p = Currency.format(mCurrency, Long.valueOf(item.getPrice()), Boolean.valueOf(false));
                // A null or blank formatted price hides the price label.
                if (p == null || p.trim().isEmpty()) {
                    price.setVisibility(View.GONE);
                    price.setText(null);

                } else {
                    price.setVisibility(View.VISIBLE);
                    price.setText(p);
                }

                List<Allergen> allergens = item.getAllergens();
                if (allergens == null || allergens.isEmpty()) {
                    allergenListView.setVisibility(View.GONE);
                    allergenListView.clearAllergens();

                } else {
                    allergenListView.setVisibility(View.VISIBLE);
                    allergenListView.setAllergens(item);
                }

                // When both price and allergens are hidden, the wrapper is hidden too, so the row
                // leaves no empty strip.
                if (price.getVisibility() == View.GONE && allergenListView.getVisibility() == View.GONE) {
                    priceAllergensLayout.setVisibility(View.GONE);

                } else {
                    priceAllergensLayout.setVisibility(View.VISIBLE);
                }

                // The group header labels depend only on the group, so each pass over the items
                // writes the same values again.
                if (single) {
                    groupFreeText.setText(R.string.group_select_one);
                    groupFreeText.setVisibility(View.VISIBLE);
                    groupMin.setVisibility(View.GONE);
                    groupMax.setVisibility(View.GONE);

                } else {
                    groupFreeText.setVisibility(View.GONE);

                    // A min or max of zero hides its label. For example, min 0 and max 3 shows
                    // only the max label.
                    if (group.getMin() > 0) {
                        groupMin.setVisibility(View.VISIBLE);
                        groupMin.setText(String.format(mContext.getString(R.string.group_min), String.valueOf(group.getMin())));

                    } else {
                        groupMin.setVisibility(View.GONE);
                    }

                    if (group.getMax() > 0) {
                        groupMax.setVisibility(View.VISIBLE);
                        groupMax.setText(String.format(mContext.getString(R.string.group_max), String.valueOf(group.getMax())));

                    } else {
                        groupMax.setVisibility(View.GONE);
                    }
                }

                // Radio buttons are used only for OptionDTO items in single-choice groups; extras
                // in such a group still get a picker.
                if (single && item instanceof OptionDTO) {
                    btn.setVisibility(View.VISIBLE);
                    picker.setVisibility(View.GONE);

                    radioButtons.add(btn);

                    // The button starts checked only when the presenter reports a count of exactly
                    // one for this item.
                    btn.setChecked(mPresenter.optionCountSelected(item.hashCode(), item.getId()) == 1);

                    // Tapping anywhere on the row has the same effect as tapping its radio button.
                    v.setOnClickListener(vv -> onItemClicked(group, item, btn, radioButtons, vv));

                    btn.setOnClickListener(rb -> selectOneItem(group, item, btn, radioButtons));

                } else {
                    btn.setVisibility(View.GONE);
                    picker.setVisibility(View.VISIBLE);

                    // The picker's starting value comes from the option count or the extras count
                    // in the presenter, depending on the item type.
                    if (item instanceof OptionDTO) {
                        picker.setCurrentValue(mPresenter.optionCountSelected(item.hashCode(), item.getId()));

                    } else {
                        picker.setCurrentValue(mPresenter.extrasCountSelected(item.hashCode(), item.getId()));
                    }

                    // Each picker change passes the old and new values to updateItem.
                    picker.setOnValueChangedListener((oldVal, newVal) -> updateItem(picker, group, item, oldVal, newVal));
                }

                updateItem(picker, group, item, 1, 1);

                groupItemsList.addView(v);
            }
        }

        public void onItemClicked(ProductItemGroup group, ProductItem item, RadioButton btn, List<RadioButton> radioButtons, View v) {
            selectOneItem(group, item, btn, radioButtons);
        }

        /**
         * Makes the clicked item the group's only selection in three places: the group's radio
         * buttons, the presenter (all of the group's options or extras are removed and this one is
         * added) and the group's list in mProductItemsMap.
         */
        private void selectOneItem(ProductItemGroup group, ProductItem item, RadioButton btn, List<RadioButton> radioButtons) {
            Stream.of(radioButtons).forEach(rb -> rb.setChecked(rb.equals(btn)));

            if (item instanceof OptionDTO) {
                // Every item in the group is cast to the clicked item's type, so the group is
                // expected to hold only options or only extras.
                mPresenter.removeAllOptions(Stream.of(group.getItems()).map(i -> (OptionDTO) i).collect(Collectors.toList()));
                mPresenter.addOption((OptionDTO) item);

            } else if (item instanceof IngredientDTO) {
                mPresenter.removeAllExtras(Stream.of(group.getItems()).map(i -> (IngredientDTO) i).collect(Collectors.toList()));
                mPresenter.addExtra((IngredientDTO) item);
            }

            mProductItemsMap.get(group).clear();
            mProductItemsMap.get(group).add(item);
        }

        /**
         * If the value drops while the group already holds max selections (with max above zero),
         * only the picker is set to newVal and nothing is recorded. For example, with max 2, two
         * selections and a move from 3 to 2, only the picker changes. Otherwise, a drop adds the
         * item to the presenter and the group list, a rise removes it, and equal values change
         * nothing.
         */
        private void updateItem(NumberPicker picker, ProductItemGroup group, ProductItem item, int oldVal, int newVal) {
            int count = mProductItemsMap.get(group).size();

            if (oldVal > newVal && count >= group.getMax() && group.getMax() > 0) {
                picker.setCurrentValue(newVal);

            } else if (item instanceof IngredientDTO) {
                if (oldVal > newVal) {
                    mPresenter.addExtra((IngredientDTO) item);
                    mProductItemsMap.get(group).add(item);

                } else if (oldVal < newVal) {
                    mPresenter.removeExtra((IngredientDTO) item);
                    mProductItemsMap.get(group).remove(item);
                }

            } else if (item instanceof OptionDTO) {
                if (oldVal > newVal) {
                    mPresenter.addOption((OptionDTO) item);
                    mProductItemsMap.get(group).add(item);

                } else if (oldVal < newVal) {
                    mPresenter.removeOption((OptionDTO) item);
                    mProductItemsMap.get(group).remove(item);
                }
            }
        }
    }

    /**
     * onBindViewHolder fills these views from mProduct on each bind.
     */
    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_details_price) TextView priceText;
        @BindView(R.id.product_details_name) TextView nameText;
        @BindView(R.id.product_details_description) TextView descriptionText;
        @BindView(R.id.allergen_lists_view) AllergenListView allergenListView;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    protected class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_details_comments) EditText commentsText;

        public FooterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The watcher is added once per holder in the constructor, so rebinding does not stack
            // listeners. Every holder writes into the adapter's single mComments.
            commentsText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // ignored
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mComments = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // ignored
                }
            });
        }
    }

    /**
     * With n groups, the footer sits at position n + 1, right after the last group row.
     */
    private boolean isPositionFooter(int position) {
        return position == mProductItemGroupList.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Counts the groups whose selection count breaks their limits and returns true only when none
     * do. For example, a group with min 1 and max 2 and nothing chosen fails because 0 < 1. A max
     * of 0 sets no upper bound, so a group with min 0 and max 0 passes with any count.
     */
    public boolean validateProduct() {
        long count = Stream.of(mProductItemGroupList).filter(group -> {
            int size = 0;
            List<ProductItem> items = mProductItemsMap.get(group);
            if (items != null) {
                size = items.size();
            }

            return size < group.getMin() || (size > group.getMax() && group.getMax() > 0);
        }).count();

        return count == 0;
    }

    /**
     * Returns the last text seen by the footer watcher, or null if the user never typed. This
     * value is separate from what the editor action sends to the presenter.
     */
    public String getComments() {
        return mComments;
    }
}
