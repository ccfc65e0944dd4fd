/*
 * Collects a customer's name, email, phone and address before an order goes on, acting as the
 * screen side of OrderContactPresenter. newIntent packs the order, its config and the promotion
 * lists as JSON extras, and initPresenter decodes them, hands each to the presenter and then asks
 * it to set up the customer. User taps go to the presenter, which calls back through the view
 * methods here to fill fields, show errors or open dialogs. Address picks come back through
 * onActivityResult under request 15, and the delivery flow started under request 1 closes this
 * screen with RESULT_OK when it reports success.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderContactPresenter;
import com.ixberio.klikinapp.mvp.views.OrderContactView;
import com.ixberio.klikinapp.utils.DateUtils;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;
import com.ixberio.klikinapp.views.fragments.dialogs.DeliveryAreaInputDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.OrderSlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OrderContactActivity extends BaseActivity implements OrderContactView,
    OrderSlotSelectionDialog.SlotSelectionListener, DeliveryAreaInputDialog.InputValueListener {

  /**
   * Fragment-manager tag under which the delivery-area dialog is shown.
   */
  private static final String DIALOG_DELIVERY_AREA = "deliveryAreaDialog";

  /**
   * Extra keys shared by newIntent, which writes each value as JSON, and initPresenter, which
   * reads it back; a key changed in one place must be changed in the other.
   */
  private static final String EXTRA_ORDER = "extras.order";
  private static final String EXTRA_CONFIG = "extras.config";
  private static final String EXTRA_DISCOUNT_PROMOTIONS = "extras.discount_promotions";
  private static final String EXTRA_GIFT_PROMOTIONS = "extras.gift_promotions";
  private static final String EXTRA_REWARD_PROMOTIONS = "extras.reward_promotions";
  private static final String EXTRA_REGULAR_PROMOTIONS = "extras.regular_promotions";
  private static final String EXTRA_N_X_M_PROMOTIONS = "extras.n_x_m_promotions";
  private static final String EXTRA_FIRST_ORDER_PROMOTION = "extras.first_order_promotion";

  @Inject OrderContactPresenter mPresenter;

  @BindView(R.id.name_layout) TextInputLayout mNameLayout;
  @BindView(R.id.email_layout) TextInputLayout mEmailLayout;
  @BindView(R.id.phone_layout) TextInputLayout mPhoneLayout;
  @BindView(R.id.address_layout) TextInputLayout mAddressLayout;
  @BindView(R.id.address_extra_layout) TextInputLayout mAddressExtraLayout;
  @BindView(R.id.name_edit_text) EditText mNameEditText;
  @BindView(R.id.email_edit_text) EditText mEmailEditText;
  @BindView(R.id.phone_edit_text) EditText mPhoneEditText;
  @BindView(R.id.address_edit_text) EditText mAddressEditText;
  @BindView(R.id.address_extra_edit_text) EditText mAddressExtraEditText;

  /**
   * Each argument is turned into a JSON string with Gson rather than put in as a Parcelable, so
   * the DTO types only need to be Gson-serializable. The eight extras written here match the eight
   * values decoded and passed to the presenter in initPresenter.
   */
  public static Intent newIntent(Context context, OrderDTO order, OrderConfigDTO orderConfig,
      List<PromotionDTO> discount, List<PromotionDTO> gift, List<PromotionDTO> rewards,
      List<PromotionDTO> regular, List<PromotionDTO> xy, PromotionDTO firstOrderPromotion) {

    Intent intent = new Intent(context, OrderContactActivity.class);
    intent.putExtra(EXTRA_CONFIG, new Gson().toJson(orderConfig));
    intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
    intent.putExtra(EXTRA_DISCOUNT_PROMOTIONS, new Gson().toJson(discount));
    intent.putExtra(EXTRA_GIFT_PROMOTIONS, new Gson().toJson(gift));
    intent.putExtra(EXTRA_REWARD_PROMOTIONS, new Gson().toJson(rewards));
    intent.putExtra(EXTRA_REGULAR_PROMOTIONS, new Gson().toJson(regular));
    intent.putExtra(EXTRA_N_X_M_PROMOTIONS, new Gson().toJson(xy));
    intent.putExtra(EXTRA_FIRST_ORDER_PROMOTION, new Gson().toJson(firstOrderPromotion));

    return intent;
  }

  /**
   * setContentView must come before ButterKnife.bind, which looks the annotated views up in that
   * layout, and bind must come before the phone watcher is attached, since mPhoneEditText stays
   * null until bind fills it.
   */
  @Override void initUi() {
    setContentView(R.layout.activity_order_contact);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The action bar is present here because the toolbar was installed on the line above; its up
    // arrow arrives as android.R.id.home in onOptionsItemSelected.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setTitle(R.string.order_contact_header);

    ButterKnife.bind(this);

    new PhoneTextWatcher().attachEditText(mPhoneEditText);
  }

  /**
   * attachView comes first so the presenter already has a view to call back into during onCreate
   * and the setters that follow.
   */
  @Override void initPresenter() {
    mPresenter.attachView(this);
    mPresenter.onCreate();

    OrderDTO order =
        new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
    OrderConfigDTO orderConfig =
        new Gson().fromJson(getIntent().getStringExtra(EXTRA_CONFIG), OrderConfigDTO.class);

    // The list extras need a TypeToken because List<PromotionDTO> erases to List at runtime;
    // without it Gson would not build PromotionDTO items.
    List<PromotionDTO> discount = new Gson().fromJson(
        getIntent().getStringExtra(EXTRA_DISCOUNT_PROMOTIONS),
        new TypeToken<List<PromotionDTO>>() {}.getType());
    List<PromotionDTO> gift = new Gson().fromJson(
        getIntent().getStringExtra(EXTRA_GIFT_PROMOTIONS),
        new TypeToken<List<PromotionDTO>>() {}.getType());
    List<PromotionDTO> rewards = new Gson().fromJson(
        getIntent().getStringExtra(EXTRA_REWARD_PROMOTIONS),
        new TypeToken<List<PromotionDTO>>() {}.getType());
    List<PromotionDTO> regular = new Gson().fromJson(
        getIntent().getStringExtra(EXTRA_REGULAR_PROMOTIONS),
        new TypeToken<List<PromotionDTO>>() {}.getType());
    List<PromotionDTO> xy = new Gson().fromJson(
        getIntent().getStringExtra(EXTRA_N_X_M_PROMOTIONS),
        new TypeToken<List<PromotionDTO>>() {}.getType());
    PromotionDTO firstOrderPromotion = new Gson()
        .fromJson(getIntent().getStringExtra(EXTRA_FIRST_ORDER_PROMOTION), PromotionDTO.class);

    mPresenter.setOrder(order);
    mPresenter.setOrderConfig(orderConfig);
    mPresenter.setDiscountPromotions(discount);
    mPresenter.setGiftPromotions(gift);
    mPresenter.setRewardPromotions(rewards);
    mPresenter.setRegularPromotions(regular);
    mPresenter.setNxMPromotions(xy);
    mPresenter.setFirstOrderPromotion(firstOrderPromotion);

    // Called after every setter, so the order, config and all promotion lists are already held by
    // the presenter when it sets up the customer.
    mPresenter.initCustomer();
  }

  @Override void initInjector() {
    IxberioApplication app = (IxberioApplication) getApplication();
    // Builds the Dagger component from this activity's module and the application-wide component,
    // then injects this activity's fields, including mPresenter.
    DaggerActivitiesComponent.builder().activityModule(new ActivityModule(this))
        .appComponent(app.getAppComponent()).build().inject(this);
  }

  @Override OrderContactPresenter getPresenter() {
    return mPresenter;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The keyboard is hidden whenever the window gains focus, so it shows only once the user taps
    // a field.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  /**
   * Calls finish without any setResult, so the caller receives the default canceled result.
   */
  @Override public void onBackPressed() {
    finish();
  }

  /**
   * Returns true for every item, so all items count as handled here; only the up button closes the
   * screen.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // respond to menu item selection
    switch (id) {
      case android.R.id.home:
        finish();
        break;

      default:
        break;
    }
    return true;
  }

  @Override public void setName(String name) {
    mNameEditText.setText(name);
  }

  @Override public void hideNameError() {
    mNameLayout.setErrorEnabled(false);
  }

  @Override public void setEmail(String email) {
    mEmailEditText.setText(email);
  }

  @Override public void hideEmailError() {
    mEmailLayout.setErrorEnabled(false);
  }

  @Override public void setPhone(String phone) {
    mPhoneEditText.setText(phone);
  }

  @Override public void hidePhoneError() {
    mPhoneLayout.setErrorEnabled(false);
  }

  @Override public void hideAddressError() {
    mAddressLayout.setErrorEnabled(false);
  }

  /**
   * All four show error methods use the same empty-field message, and each hide counterpart turns
   * error display off on the same layout.
   */
  @Override public void showNameError() {
    mNameLayout.setError(getString(R.string.error_empty_field));
  }

  @Override public void showEmailError() {
    mEmailLayout.setError(getString(R.string.error_empty_field));
  }

  @Override public void showPhoneError() {
    mPhoneLayout.setError(getString(R.string.error_empty_field));
  }

  @Override public void showAddressError() {
    mAddressLayout.setError(getString(R.string.error_empty_field));
  }

  /**
   * A tap on the address field goes to the presenter instead of typing into the field; picking the
   * address is done through the intent that showAddressSelectionView launches.
   */
  @OnClick(R.id.address_edit_text) public void onAddressFieldClick() {
    mPresenter.showAddressSelectionView();
  }

  @Override public void showAddressSelectionView(Intent intent) {
    // Request code 15 is what onActivityResult checks before reading the chosen Place from the
    // returned data.
    startActivityForResult(intent, 15);
  }

  /**
   * Sends the current text of the name, email, phone and address-extra fields; the street field is
   * not read here, because the presenter receives the address as a Place through setPlace.
   * Checking the values and calling the show and hide error methods is left to the presenter.
   */
  @OnClick(R.id.continue_button) public void updateContactData() {
    String name = mNameEditText.getText().toString();
    String email = mEmailEditText.getText().toString();
    String phone = mPhoneEditText.getText().toString();
    String addressExtra = mAddressExtraEditText.getText().toString();
    mPresenter.updateContact(name, email, phone, addressExtra);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Both branches require RESULT_OK, so a canceled picker or delivery flow falls through and
    // nothing happens. For 15 the data holds an autocomplete Place; for 1 the delivery flow
    // finished, so this screen passes RESULT_OK on to its own caller and closes.
    if (resultCode == RESULT_OK && requestCode == 15) {
      Place place = Autocomplete.getPlaceFromIntent(data);
      mPresenter.setPlace(place);
    } else if (resultCode == RESULT_OK && requestCode == 1) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public void showPickupDialog(OrderSlotsDTO slots, String slotsKey, String orderType) {
    FragmentManager fm = getSupportFragmentManager();

    // The title depends on orderType: "DELIVERY" picks the delivery-time text, and any other
    // value, null included, picks the pickup-time text, since equals is called on the literal.
    OrderSlotSelectionDialog.newInstance(0,
        "DELIVERY".equals(orderType)
            ? R.string.order_selection_delivery_time
            : R.string.order_selection_pickup_time, slots, slotsKey)
        .show(fm, null);
  }

  @Override public void onSlotSelected(SlotTimeValueDTO slot, Date time) {
    mPresenter.setPickupTime(time);
  }

  @Override public void showErrorDialog(int title, int message) {
    showErrorDialog(title, message, null);
  }

  @Override public void showErrorDialog(int title, int message,
      DialogInterface.OnClickListener onClick) {
    // An exception while building or showing the dialog is caught and dropped, so the caller
    // carries on as if the dialog had been shown.
    try {
      new AlertDialog.Builder(this).setTitle(title)
          .setMessage(message)
          .setIcon(R.drawable.ic_booking_cancelled)
          .setPositiveButton(android.R.string.ok, onClick)
          .create()
          .show();
    } catch (Exception e) {
    }
  }

  @Override public void setStreetName(String street) {
    mAddressEditText.setText(street);
  }

  @Override public void showWrongAddressError() {
    // Not cancelable, so the dialog closes only through its accept button, which has no listener
    // and just dismisses it.
    new AlertDialog.Builder(this).setTitle(R.string.order_contact_wrong_address_title)
        .setMessage(R.string.order_contact_wrong_address_message)
        .setPositiveButton(R.string.accept, null)
        .setCancelable(false)
        .create()
        .show();
  }

  @Override public void showSelectedOrderConfirmation(Date selectedOrderDate) {
    // Only the positive button applies the date, by passing it to setPickupTime; the negative
    // button does nothing, and because the dialog is not cancelable there is no other way out.
    new AlertDialog.Builder(this).setMessage(
        getString(R.string.order_date_confirm_delivery_title,
            new DateUtils(this).dateSlotToTimeString(selectedOrderDate)))
        .setPositiveButton(R.string.order_date_confirm_accept,
            (dialog, which) -> mPresenter.setPickupTime(selectedOrderDate))
        .setNegativeButton(R.string.order_date_confirm_cancel, null)
        .setCancelable(false)
        .create()
        .show();
  }

  @Override public void showDeliveryAreasDialog(OrderConfigDTO orderConfig) {
    FragmentManager fm = getSupportFragmentManager();

    // Passes this activity and the config's delivery areas to the dialog; the chosen area comes
    // back through onInputValue.
    DeliveryAreaInputDialog.newInstance(this, 0, orderConfig.getDeliveryAreas())
        .show(fm, DIALOG_DELIVERY_AREA);
  }

  @Override public void showDeliveryAreaError() {
    new AlertDialog.Builder(this).setMessage(R.string.delivery_invalid_area)
        .setPositiveButton(R.string.accept, null)
        .setCancelable(false)
        .create()
        .show();
  }

  @Override public void onInputValue(DeliveryAreaDTO deliveryArea) {
    // A null area is dropped here and never reaches the presenter.
    if (deliveryArea != null) {
      mPresenter.setDeliveryArea(deliveryArea);
    }
  }

  @Override public void startDeliveryFlow(OrderDTO order, OrderConfigDTO orderConfig,
      List<PromotionDTO> discount, List<PromotionDTO> gift, List<PromotionDTO> rewards,
      List<PromotionDTO> regular, List<PromotionDTO> xy, PromotionDTO firstOrderPromotion) {
    // Request code 1 ties the result to the second branch of onActivityResult, which closes this
    // screen once the flow reports RESULT_OK.
    startActivityForResult(NewOrderActivity.createIntent(this, order, orderConfig, discount, gift,
        rewards, regular, xy, firstOrderPromotion), 1);
  }
}
