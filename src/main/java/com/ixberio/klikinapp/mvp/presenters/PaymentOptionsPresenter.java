/*
 * Drives the payment options screen by turning a PaymentDTO's amount into a total that covers bill
 * splitting, a tip and a discount paid with kliks, and then sending the payment. setPayment fills
 * in the customer, shows the first total and starts a chain that loads the points config and then
 * the payment config. getPoints loads the kliks balance on its own and binds the seek bar. Every
 * change from the seek bar, the tip field or the two number pickers runs back through
 * calculateSeekMaxValue or calculateTotal, which share the subtotal, parts, tip and discount
 * fields. createPayment copies those fields onto the payment and routes to a web view or a
 * confirmation.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.ixberio.klikinapp.domain.payments.CreatePaymentUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.constants.CurrencyConverter;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.mvp.views.PaymentOptionsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.PaymentCardUtils;
import com.ixberio.klikinapp.views.custom.NumberPicker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.inject.Inject;

import rx.Subscription;

public class PaymentOptionsPresenter extends BasePresenter {

    private final GetBalanceUseCase mGetBalanceUseCase;
    private final CreatePaymentUsecase mCreatePaymentUsecase;
    private final GetPointsConfigUsecase mGetPointsConfigUsecase;
    private final GetPaymentConfigUsecase mGetPaymentConfigUsecase;
    private Subscription mPaymentSubscription;
    private Subscription mPointsConfigSubscription;
    private Subscription mPaymentConfigSubscription;

    private PaymentOptionsView mView;
    private PaymentDTO mPayment;
    private BalanceDTO mBalance;
    private Context mContext;

    /**
     * Largest share of the bill, in percent, that kliks may cover. It stays 0 until a payment
     * config with a positive value loads, and while it is 0 the seek bar max is 0.
     */
    private double mMaxPercentWithKliks;
    /**
     * Factor used in both directions: the discount is kliks times this value over 100, and the
     * seek bar max divides by it.
     */
    private float mPointsToCurrency;

    private float mSubtotal;
    private float mTip;
    /**
     * Number of people sharing the bill; mParts is how many of those shares this user pays, and
     * the parts picker caps it at mPeople.
     */
    private int mPeople;
    private int mParts;
    private int mUsedKliks;
    private float mKliksDiscount;
    private float mTotal;

    private PaymentCardDTO mPaymentCard;

    private NumberPicker mPartsPicker;
    private SeekBar mSeekBar;
    private PaymentConfigDTO mPaymentConfig;
    private String mCurrency;

    @Inject
    public PaymentOptionsPresenter(Context context,
                                   GetBalanceUseCase getBalanceUseCase,
                                   CreatePaymentUsecase createPaymentUsecase,
                                   GetPointsConfigUsecase getPointsConfigUsecase,
                                   GetPaymentConfigUsecase getPaymentConfigUsecase) {
        super();
        mContext = context;
        mGetBalanceUseCase = getBalanceUseCase;
        mCreatePaymentUsecase = createPaymentUsecase;
        mGetPointsConfigUsecase = getPointsConfigUsecase;
        mGetPaymentConfigUsecase = getPaymentConfigUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both counts must be at least 1 before any total is computed, because mPeople is the
        // divisor in calculateTotal and calculateSeekMaxValue.
        mPeople = 1;
        mParts = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases only the three subscriptions created in this class; mSubscription from
        // getPoints is not touched in this method.
        if (mPaymentSubscription != null) {
            mPaymentSubscription.unsubscribe();
        }
        if (mPointsConfigSubscription != null) {
            mPointsConfigSubscription.unsubscribe();
        }
        if (mPaymentConfigSubscription != null) {
            mPaymentConfigSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mView = (PaymentOptionsView) view;
    }

    /**
     * Must run after attachView because it writes straight to mView. The tip is reset to zero and
     * getPointsConfig starts last, so the first total shown is the plain share until the config
     * and the balance arrive.
     */
    public void setPayment(PaymentDTO payment, boolean scanned) {
        mPayment = payment;
        mView.setToolbar();
        mView.setTipValue(0f, mPayment.getCurrency());
        mSubtotal = mPayment.getAmount();
        mView.setSubtotal(mSubtotal, mPayment.getCurrency());

        if (scanned) {
            mView.showShareOptions();
        } else {
            mView.hideShareOptions();
        }

        getCustomer();
        calculateTotal();
        getPointsConfig();
    }

    public void setPaymentCard(PaymentCardDTO paymentCard) {
        mPaymentCard = paymentCard;
    }

    /**
     * Example: a subtotal of 3000 split among 3 people, 1 part paid, tip 200 and discount 100
     * gives 3000*1/3 + 200 - 100 = 1100. Float math keeps fractions, and createPayment rounds
     * them.
     */
    private void calculateTotal() {
        mTotal = (mSubtotal * mParts / mPeople) + mTip - mKliksDiscount;
        mView.setTotal(mTotal, mPayment.getCurrency());
    }

    /**
     * The points factor loads first and only then is the payment config requested, because the
     * seek bar math that follows divides by that factor. A failure hides the kliks section and
     * never loads the payment config, which also leaves the tip layout hidden.
     */
    public void getPointsConfig() {
        mPointsConfigSubscription = mGetPointsConfigUsecase.execute(mPayment.getCommerceId())
                .subscribe(pointsConfigDTO -> {
                    mPointsToCurrency = pointsConfigDTO.getPointsToCurrency();
                    getPaymentsConfig();
                }, throwable -> {
                    mView.hideKliksLayout();
                });
    }

    private void getPaymentsConfig() {
        mPaymentConfigSubscription = mGetPaymentConfigUsecase.execute(mPayment.getCommerceId())
                .subscribe(paymentConfigDTO -> {
                    mPaymentConfig = paymentConfigDTO;
                    mCurrency = mPaymentConfig == null ? null : mPaymentConfig.getCurrency();

                    if (paymentConfigDTO == null || paymentConfigDTO.getMaxPercentWithKliks() <= 0) {
                        mMaxPercentWithKliks = 0;
                        mView.hideKliksLayout();
                    } else {
                        mMaxPercentWithKliks = paymentConfigDTO.getMaxPercentWithKliks();
                        calculateSeekMaxValue();
                    }

                    // The tip input is shown only when the commerce accepts tips, labelled with a
                    // value built from the config's currency.
                    if (paymentConfigDTO != null && paymentConfigDTO.isAcceptTip()) {
                        mView.showTipLayout(
                                new Currency(mCurrency).getLocaleValue(mContext));
                    }
                }, throwable -> {
                    mView.hideKliksLayout();
                });
    }

    /**
     * Keeps the seek bar for later recalculations. The bar is wired only when the balance for this
     * commerce is above zero; on error an empty BalanceDTO is stored.
     */
    public void getPoints(SeekBar seekBar) {
        mSeekBar = seekBar;
        mSubscription = mGetBalanceUseCase.executeByCommerce(mPayment.getCommerceId(),
                IxberioSession.getInstance().getCustomer().getId())
                .subscribe(balanceDTO -> {
                    if (balanceDTO != null && balanceDTO.getPoints() > 0) {
                        mBalance = balanceDTO;
                        setKliksSeekBar();
                        mView.setTotalKliks(mBalance.getPoints());
                        
                    } else {
                        mView.hideKliksLayout();
                    }
                }, throwable -> {
                    mBalance = new BalanceDTO();
                    mView.hideKliksLayout();
                });
    }

    private void setKliksSeekBar() {
        calculateSeekMaxValue();
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mUsedKliks = progress;
                // Each klik is worth mPointsToCurrency/100, so with a factor of 2, moving to 250
                // kliks gives a discount of 5, which is subtracted straight from the total.
                mKliksDiscount = mUsedKliks * mPointsToCurrency / 100f;
                mView.setKliksValue(mKliksDiscount, mPayment.getCurrency());
                mView.setSelectedKliks(mUsedKliks);
                calculateTotal();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Caps the seek bar so kliks never pay more than mMaxPercentWithKliks of this user's share.
     * Example: 20 percent, subtotal 3000, 1 of 1 parts and factor 2 give 0.2*3000*100/2 = 30000
     * kliks, worth 600, so a balance of 50000 is cut to 30000. It runs after the config and after
     * the balance arrive, and whichever comes last sets the real max. Each run resets the
     * selection and the discount to zero.
     */
    private void calculateSeekMaxValue() {
        double kliksQuantity = mBalance == null ? 0 : mBalance.getPoints();
        double percentWithKiks = mMaxPercentWithKliks;
        double kliksValue = percentWithKiks / 100d * mSubtotal * 100 * mParts / (mPointsToCurrency * mPeople);
        if (kliksQuantity > kliksValue) {
            kliksQuantity = kliksValue;
        }

        mSeekBar.setMax((int) kliksQuantity);
        mSeekBar.setProgress(0);
        mKliksDiscount = 0;
        mUsedKliks = 0;
        mView.setKliksValue(mKliksDiscount, mPayment.getCurrency());
        mView.setSelectedKliks(mUsedKliks);
        calculateTotal();
    }

    /**
     * Reads the initial text with separators stripped, so "12.50" becomes 1250. Later edits go
     * through the watcher, which scales the typed value by CurrencyConverter.DEFAULT_BIG_DECIMAL
     * instead.
     */
    public void setTipView(EditText editText) {
        mTip = 0f;
        try {
            String tipString = editText.getText().toString();
            tipString = tipString.replace(",", "").replace(".", "");
            mTip = Long.valueOf(tipString);
        } catch (Exception e) {
            editText.setText("");
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();
                // Whichever of comma or dot appears later is taken as the decimal mark, and -1
                // means neither appears. Input past two decimals is cut back, so "3.456" becomes
                // "3.45".
                Integer index = Math.max(text.indexOf(","), text.indexOf("."));
                if (index > 0 && text.length() - index > 0) {
                    Integer decimalPlaces = text.length() - index - 1;
                    if (decimalPlaces > 2) {
                        editText.setText(text.substring(0, index + 3));
                        editText.setSelection(editText.getText().length());
                    }
                }
                if (text.isEmpty()) {
                    mTip = 0;
                } else {
                    try {
                        // A comma is turned into a dot. The value is then divided by
                        // CurrencyConverter.DEFAULT_BIG_DECIMAL and rounded half up to a whole
                        // number. Text that cannot be parsed resets the tip and empties the field.
                        double tip = Double.valueOf(editText.getText().toString().replace(",", "."));
                        mTip = BigDecimal.valueOf(tip).divide(CurrencyConverter.DEFAULT_BIG_DECIMAL, RoundingMode.HALF_UP)
                                .setScale(0, RoundingMode.HALF_UP).longValue();
                    } catch (Exception e) {
                        mTip = 0;
                        editText.setText("");
                    }
                }

                // The tip is shown in mCurrency from the payment config, while the subtotal and
                // total use the payment's own currency.
                mView.setTipValue(mTip, mCurrency);
                calculateTotal();
            }
        });
        mView.setTipValue(mTip, mCurrency);
        calculateTotal();
    }

    /**
     * A change in people shrinks the parts picker's max to the new count and recomputes the klik
     * cap, which also clears the chosen kliks. setPartsPicker must have run first, because the
     * listener uses mPartsPicker.
     */
    public void setPeoplePicker(NumberPicker peoplePicker) {
        peoplePicker.setOnlyButtonsMode(false);
        peoplePicker.setMinValue(1);
        mPeople = 1;
        peoplePicker.setOnValueChangedListener((newVal, ignored) -> {
            mPeople = newVal;
            mPartsPicker.setMaxValue(newVal);
            calculateSeekMaxValue();
        });
    }

    public void setPartsPicker(NumberPicker partsPicker) {
        mPartsPicker = partsPicker;
        mPartsPicker.setOnlyButtonsMode(false);
        mPartsPicker.setMinValue(1);
        mPartsPicker.setMaxValue(mPeople);
        mParts = 1;
        calculateTotal();
        partsPicker.setOnValueChangedListener((newVal, ignored) -> {
            mParts = newVal;
            calculateSeekMaxValue();
        });
    }

    private void getCustomer() {
        CustomerDTO customerDTO = IxberioSession.getInstance().getCustomer();
        CustomerRequestDTO customer = new CustomerRequestDTO();
        // The trim drops the space left by a blank last name, so "Ana " becomes "Ana".
        customer.setFullName(String.format("%s %s", customerDTO.getName(), customerDTO.getLastName()).trim());
        customer.setEmail(customerDTO.getEmail());
        customer.setPhone(customerDTO.getPhone());
        customer.setCode(customerDTO.getCode());
        mPayment.setCustomer(customer);
        mPayment.setCustomerId(customerDTO.getId());
    }

    public void startPayment() {
        if (PaymentCardUtils.arePaymentCardsAvailable(mPaymentConfig)) {
            mView.showPaymentCardSelectionScreen();
        } else {
            mView.showPaymentScreen();
        }
    }

    /**
     * The pay button stays disabled until the request succeeds or fails, so the button cannot
     * start a second request meanwhile.
     */
    public void createPayment() {
        mView.enablePayButton(false);
        mView.showProgress();
        mPayment.setAmount(Math.round(mTotal));
        mPayment.setPayForShares(mParts);
        // Uses integer division: 1 part of 3 people gives 33 percent, and 2 of 3 gives 66.
        mPayment.setPercent(100 * mParts / mPeople);
        mPayment.setKliks(mUsedKliks);
        mPayment.setDate(new Date());
        mPayment.setTip(Math.round(mTip));
        mPayment.setMethod("APP");
        mPayment.setCardId(mPaymentCard != null ? mPaymentCard.getId() : null);

        createAnswerEvent();

        mPaymentSubscription = mCreatePaymentUsecase.execute(mPayment)
                .subscribe(paymentResponseDTO -> {
                    mView.hideProgress();
                    mView.enablePayButton(true);
                    // A positive amount that the response does not mark "PAID" needs the web flow,
                    // so the URLs and id are copied onto the payment before it is shown. A zero
                    // amount or a paid status goes straight to confirmation.
                    if (mPayment.getAmount() > 0 && !"PAID".equals(paymentResponseDTO.getStatus())) {
                        mPayment.setHppUrl(paymentResponseDTO.getHppUrl());
                        mPayment.setWebViewUrl(paymentResponseDTO.getWebViewUrl());
                        mPayment.setOkUrl(paymentResponseDTO.getOkUrl());
                        mPayment.setKoUrl(paymentResponseDTO.getKoUrl());
                        mPayment.setId(paymentResponseDTO.getId());
                        mView.showWebView(mPayment);
                    } else {
                        mView.showPaymentConfirmation(paymentResponseDTO.getId());
                    }
                }, throwable -> {
                    mView.hideProgress();
                    mView.enablePayButton(true);
                    mView.showErrorDialog("");
                });
    }

    /**
     * Any exception while building or logging the Answers event is printed and swallowed, so
     * analytics cannot stop the payment request that follows.
     */
    private void createAnswerEvent() {
        try {
            Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
                    .putTotalPrice(BigDecimal.valueOf(mPayment.getAmount()))
                    .putCustomAttribute("paymentType", "isolatedPayment")
                    .putCustomAttribute("commerceId", mPayment.getCommerceId())
                    .putCustomAttribute("commerceName", mPayment.getCommerce().getName())
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
