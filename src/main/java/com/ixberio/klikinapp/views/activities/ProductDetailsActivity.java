/*
 * Shows one product so the user can choose a quantity, extras and comments before adding it to an
 * order, and reports the outcome to the caller through the activity result. The caller builds the
 * launch Intent with createIntent, which turns the product into JSON. initPresenter parses that
 * JSON back and hands the product, the delivery type and the quantity picker to the presenter.
 * onStart then builds the list adapter from the presenter's reference product. The presenter
 * drives the screen through the ProductDetailsView callbacks, and results from the extras and
 * comments dialogs go back to it through the two listener interfaces.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.ExtraDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.mvp.presenters.ProductDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.ProductDetailsView;
import com.ixberio.klikinapp.views.adapters.ProductDetailsAdapter;
import com.ixberio.klikinapp.views.custom.NumberPicker;
import com.ixberio.klikinapp.views.fragments.dialogs.CommentsDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.ExtrasSelectionDialog;

import java.util.List;

import javax.inject.Inject;

public class ProductDetailsActivity extends BaseActivity implements ProductDetailsView, ExtrasSelectionDialog.ExtrasSelectionListener, CommentsDialog.InputCommentListener {

    /**
     * Intent extra keys written by createIntent and read back in initUi and initPresenter, so both
     * sides must use these same constants.
     */
    private static final String EXTRA_PRODUCT = "extra.product";
    private static final String EXTRA_CURRENCY = "extra.currency";
    private static final String EXTRA_DELIVERY_TYPE = "extra.deliveryType";

    @Inject
    ProductDetailsPresenter mPresenter;

    @BindView(R.id.products_details_recycler)
    RecyclerView mProductDetailsRecycler;

    @BindView(R.id.quantity_picker)
    NumberPicker mPicker;

    @BindView(R.id.product_details_total_price)
    TextView mTotalPriceTextView;

    /**
     * Currency from the launch Intent, read in initUi; it is given to the adapter and also used to
     * format the total price.
     */
    private String mCurrency;
    /**
     * Created in onStart; validateProduct and getComments both delegate to it, so they depend on
     * onStart having run.
     */
    private ProductDetailsAdapter mProductDetailsAdapter;

    @Override
    void initUi() {
        setContentView(R.layout.activity_product_details_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);

        mCurrency = getIntent().getStringExtra(EXTRA_CURRENCY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built on every onStart, so coming back to the screen rebuilds the list
        // from whatever reference product the presenter holds at that moment.
        mProductDetailsAdapter = new ProductDetailsAdapter(this,
            mPresenter.getReferenceProduct(),
            mCurrency,
            mPresenter);
        mProductDetailsRecycler.setAdapter(mProductDetailsAdapter);
        mProductDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The product travels as a JSON string because createIntent serialises it with Gson; if
        // the extra is absent, fromJson returns null and that null is what reaches the presenter.
        ProductDTO product = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PRODUCT), ProductDTO.class);
        String deliveryType = getIntent().getStringExtra(EXTRA_DELIVERY_TYPE);

        mPresenter.setReferenceProduct(product);
        mPresenter.setDeliveryType(deliveryType);
        mPresenter.setPicker(mPicker);
    }

    @Override
    void initInjector() {
        IxberioApplication app = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    ProductDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        cancelFlow();
        return true;
    }

    @Override
    public void onBackPressed() {
        cancelFlow();
    }

    /**
     * Shared by Up, back and the cancel button; RESULT_CANCELED lets the caller tell a cancel
     * apart from addProduct, which finishes with RESULT_OK.
     */
    private void cancelFlow() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public static Intent createIntent(Context context, ProductDTO product, String deliveryType, String currency) {
        Intent i = new Intent(context, ProductDetailsActivity.class);
        i.putExtra(EXTRA_PRODUCT, new Gson().toJson(product));
        i.putExtra(EXTRA_CURRENCY, currency);
        i.putExtra(EXTRA_DELIVERY_TYPE, deliveryType);
        return i;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setProductBasePrice(float productTotalPrice) {

    }

    @Override
    public void updateTotalPrice(float productTotalPrice) {
        // The total is always formatted with the currency the screen was launched with, whatever
        // amount the presenter reports.
        mTotalPriceTextView.setText(Currency.format(mCurrency, productTotalPrice));
    }

    /**
     * Called through the view interface once the product is accepted; it closes the screen with
     * RESULT_OK and no result data.
     */
    @Override
    public void addProduct() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.product_details_cancel_button)
    @Override
    public void cancelProductOrder() {
        cancelFlow();
    }

    @Override
    public boolean validateProduct() {
        return mProductDetailsAdapter.validateProduct();
    }

    /**
     * The add button only forwards to the presenter, which can then call back validateProduct and
     * addProduct through the view interface.
     */
    @OnClick(R.id.product_details_add_button)
    public void onAddClick() {
        mPresenter.addProduct();
    }

    @Override
    public void showExtrasDialog(List<ExtraDTO> availableExtras) {
        FragmentManager fm = getSupportFragmentManager();
        // Both dialogs are created with 0 as their first argument and shown without a tag; their
        // results come back through onExtrasSelected and onInputComment.
        ExtrasSelectionDialog dialogFragment = ExtrasSelectionDialog.newInstance(0, availableExtras);
        dialogFragment.show(fm, null);
    }

    @Override
    public void showCommentsDialog() {
        FragmentManager fm = getSupportFragmentManager();
        CommentsDialog commentsDialog = CommentsDialog.newInstance(0);
        commentsDialog.show(fm, null);
    }

    @Override
    public void onExtrasSelected(List<ExtraDTO> selectedExtras) {
        // Passes this activity along with the selection, as onInputComment does for the comment
        // text.
        mPresenter.setSelectedExtras(this, selectedExtras);
    }

    @Override
    public void onInputComment(String comment) {
        mPresenter.setComments(this, comment);
    }

    @Override
    public String getComments() {
        return mProductDetailsAdapter.getComments();
    }
}
