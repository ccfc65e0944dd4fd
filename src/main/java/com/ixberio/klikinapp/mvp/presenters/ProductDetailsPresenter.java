/*
 * Tracks a product being configured on the details screen and builds its cart request. The view
 * feeds in the reference product, the chosen options, the ingredient extras and the quantity, and
 * each change recomputes the total from the base price and pushes it to the view. addProduct
 * validates through the view, packs ids, names and per-unit subtotals into a ProductRequestDTO,
 * and posts one cart event per unit of quantity. onCreate sets the quantity to 1.
 * setReferenceProduct must come before any selection change, because updateTotalPrice reads the
 * reference price.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.ExtraDTO;
import com.ixberio.klikinapp.model.entities.IngredientDTO;
import com.ixberio.klikinapp.model.entities.OptionDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.events.ProductAddedToCartEvent;
import com.ixberio.klikinapp.mvp.views.ProductDetailsView;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailsPresenter extends BasePresenter {

  private ProductDetailsView mView;
  private String mComments;

  /**
   * These lists allow duplicates: the same option added twice is priced twice and counted twice by
   * optionCountSelected.
   */
  private List<OptionDTO> mSelectedOptions = new ArrayList<>();
  private List<IngredientDTO> mSelectedIngredients = new ArrayList<>();

  /**
   * mTotal includes the quantity; mOptionsTotal and mExtrasTotal are per-unit sums that are copied
   * into the request.
   */
  private float mTotal;
  private float mOptionsTotal;
  private float mExtrasTotal;

  private ProductDTO mReferenceProduct;
  private ProductDTO mChoosenProduct;
  private int mQuantity;

  private List<ExtraDTO> mSelectedExtras;
  private String mDeliveryType;

  @Inject
  public ProductDetailsPresenter() {
  }

  @Override
  public void attachView(com.ixberio.klikinapp.mvp.views.View view) {
    mView = (ProductDetailsView) view;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mQuantity = 1;
  }

  public void setPicker(NumberPicker valueQuantity) {
    // The picker's minimum is the quantity at this moment, normally 1 after onCreate. Each value
    // change stores the new quantity and reprices.
    valueQuantity.setMinValue(mQuantity);
    valueQuantity.setOnValueChangedListener((newVal, oldVal) -> {
      mQuantity = newVal;
      updateTotalPrice();
    });
  }

  public void setDeliveryType(String deliveryType) {
    mDeliveryType = deliveryType;
  }

  public void setReferenceProduct(ProductDTO referenceProduct) {
    // The base price is shown before repricing. Options and ingredients chosen earlier are kept
    // and still priced in.
    mReferenceProduct = referenceProduct;
    mView.setProductBasePrice(referenceProduct.getPrice());
    updateTotalPrice();
    mSelectedExtras = new ArrayList<>();
  }

  public ProductDTO getReferenceProduct() {
    return mReferenceProduct;
  }

  public void setSelectedExtras(Context context, List<ExtraDTO> extras) {
    mSelectedExtras = extras;
    updateTotalPrice();
  }

  public void addExtra(IngredientDTO ingredient) {
    mSelectedIngredients.add(ingredient);
    updateTotalPrice();
  }

  public void removeExtra(IngredientDTO ingredient) {
    // List.remove drops only the first equal element, so one call undoes one addition.
    mSelectedIngredients.remove(ingredient);
    updateTotalPrice();
  }

  public void removeAllExtras(List<IngredientDTO> ingredients) {
    for (IngredientDTO i : ingredients) {
      removeExtra(i);
    }
  }

  public void addOption(OptionDTO option) {
   mSelectedOptions.add(option);
    updateTotalPrice();
  }

  public void removeOption(OptionDTO option) {
    mSelectedOptions.remove(option);
    updateTotalPrice();
  }

  public void removeAllOptions(List<OptionDTO> options) {
    for (OptionDTO o : options) {
      removeOption(o);
    }
  }

  public void setComments(Context context, String comments) {
    mComments = comments;
  }

  /**
   * The per-unit price is the base plus every option and ingredient price, then it is multiplied
   * by the quantity. E.g. base 5.00, one option at 1.00, two extras at 0.50 each and quantity 2
   * give (5 + 1 + 0.5 + 0.5) × 2 = 14.00.
   */
  private void updateTotalPrice() {
    mTotal = mReferenceProduct.getPrice();
    mOptionsTotal = 0;
    mExtrasTotal = 0;

    for (OptionDTO o : mSelectedOptions) {
      mTotal += o.getPrice();
      mOptionsTotal += o.getPrice();
    }

    for (IngredientDTO e : mSelectedIngredients) {
      mTotal += e.getPrice();
      mExtrasTotal += e.getPrice();
    }

    mTotal = mTotal * mQuantity;
    mView.updateTotalPrice(mTotal);
  }

  public void addProduct() {
    // Nothing is posted when the view reports the selection as invalid.
    if (!mView.validateProduct()) {
      mView.showErrorDialog(R.string.error_order_add_product);
      return;
    }
    // Comments are read again from the view here, replacing any value given to setComments.
    mComments = mView.getComments();

    ProductRequestDTO productRequest = new ProductRequestDTO();
    productRequest.setCommerceId(mReferenceProduct.getCommerceId());
    productRequest.setId(mReferenceProduct.getId());
    productRequest.setCategoryId(mReferenceProduct.getCategoryId());
    productRequest.setName(mReferenceProduct.getName());
    // The request carries the base price, with option and extra subtotals kept separately, not
    // mTotal.
    productRequest.setPrice(mReferenceProduct.getPrice());
    productRequest.setDescription(mReferenceProduct.getDescription());
    productRequest.setExtras(getSelectedExtraIds());
    productRequest.setExtrasDetails(getSelectedExtras());
    productRequest.setOptions(getSelectedOptionIds());
    productRequest.setOptionsDetails(getSelectedOptions());
    productRequest.setExtrasPrices(mExtrasTotal);
    productRequest.setOptionsPrices(mOptionsTotal);
    productRequest.setComments(mComments);

    // Quantity is sent as repeated events that share one request object, e.g. quantity 3 posts the
    // same request three times.
    for (int i = 0; i < mQuantity; i++) {
      EventBus.getDefault().post(new ProductAddedToCartEvent(productRequest));
    }
    mView.addProduct();
  }

  private List<String> getSelectedOptionIds() {
    List<String> ids = new ArrayList<>();
    for (OptionDTO option : mSelectedOptions) {
      ids.add(option.getId());
    }
    return ids;
  }

  private List<String> getSelectedOptions() {
    List<String> names = new ArrayList<>();
    for (OptionDTO option : mSelectedOptions) {
      names.add(option.getName());
    }
    return names;
  }

  private List<String> getSelectedExtraIds() {
    List<String> ids = new ArrayList<>();
    for (IngredientDTO ingredient : mSelectedIngredients) {
      ids.add(ingredient.getId());
    }
    return ids;
  }

  private List<String> getSelectedExtras() {
    List<String> names = new ArrayList<>();
    for (IngredientDTO ingredient : mSelectedIngredients) {
      names.add(ingredient.getName());
    }
    return names;
  }

  /**
   * Counts the selected options whose hashCode equals the given value and whose id equals id.
   * Duplicates each count, so an option added twice returns 2.
   */
  public int optionCountSelected(int optionHashCode, String id) {
    return (int) Stream.of(mSelectedOptions)
        .filter(o -> o.hashCode() == optionHashCode && o.getId().equals(id))
        .count();
  }

  /**
   * The same counting, done over the selected ingredient extras.
   */
  public int extrasCountSelected(int ingredientHashCode, String id) {
    return (int) Stream.of(mSelectedIngredients)
        .filter(i -> i.hashCode() == ingredientHashCode && i.getId().equals(id))
        .count();
  }
}
