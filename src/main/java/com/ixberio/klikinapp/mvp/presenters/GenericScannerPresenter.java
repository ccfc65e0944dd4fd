/*
 * Turns the text of a scanned QR code into the matching screen or action. handleResult records the
 * text and asks the QR-check use case for its configuration. handleQrConfig then routes on the
 * configuration's meta type (commerce, promotion, reward, registration promotion, order), or, when
 * there is no meta, on its payments and points flags. Fields set during that routing (commerce, QR
 * text, price, ticket reference, table number, order config) are read by the public methods the
 * view calls back later, such as pay, earnPoints and startOrderFlow. attachView must run before
 * handleResult, and setSingleMode before a commerce scan, because both are read during routing.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.annimon.stream.Stream;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.points.CreateTransactionUseCase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.domain.qrcodes.CheckQrUsecase;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;
import com.ixberio.klikinapp.model.utils.PromotionUtils;
import com.ixberio.klikinapp.mvp.views.GenericScannerView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.SlotsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;

/**
 * Each use-case call that is kept in a Subscription field is cancelled in onPause.
 */
public class GenericScannerPresenter extends BasePresenter {

    private final CreateTransactionUseCase mCreateTransactionUseCase;
    private final CheckQrUsecase mCheckQrUsecase;
    private final RedeemPromotionUsecase mRedeemPromotionUsecase;
    private final GetOrderConfigUsecase mGetOrderConfigUsecase;
    private final GetPromotionUsecase mGetPromotionUsecase;
    private final GetOrderPromotionsUsecase mGetOrderPromotionsUsecase;
    private final GetPromotionsUsecase mGetPromotionsUsecase;
    /**
     * Set only by attachView, with a cast, so the attached view must implement GenericScannerView
     * or attachView throws ClassCastException.
     */
    private GenericScannerView mView;
    private Subscription mTransactionSubscription;
    private CommerceDTO mCommerce;
    /**
     * The raw scanned text, sent again unchanged with point transactions and payments.
     */
    private String mQrText;
    /**
     * Amount from the QR configuration. It is read only after a configuration with a commerce has
     * been handled.
     */
    private float mQrPrice;
    private QrCodeConfigDTO mQrCodeConfigDTO;
    /**
     * Part of the QR text after the first colon, or null when there is none.
     */
    private String mTicketReference;
    private Subscription mQrSubscription;
    private Subscription mRedeemSubscription;
    private Subscription mConfigSubscription;
    /**
     * mReward and mPromotion are never assigned in this class.
     */
    private PromotionDTO mReward, mPromotion;
    /**
     * Chooses between the single and the regular commerce details screen when a "COMMERCE" code is
     * scanned.
     */
    private boolean mSingleMode;
    /**
     * Filled only by an "ORDER" code and copied into the order built by startOrderFlow.
     */
    private String mTableNumber;
    private Subscription mPromotionSubscription;
    /**
     * Stored only once the order config is active and the customer meets the commerce's minimum
     * age. isValidHour reads its slots and timezone.
     */
    private OrderConfigDTO mOrderConfig;

    @Inject
    public GenericScannerPresenter(CreateTransactionUseCase createTransactionUseCase,
                                   CheckQrUsecase checkQrUsecase,
                                   RedeemPromotionUsecase redeemPromotionUsecase,
                                   GetPromotionUsecase getPromotionUsecase,
                                   GetOrderConfigUsecase getOrderConfigUsecase,
                                   GetOrderPromotionsUsecase getOrderPromotionsUsecase,
                                   GetPromotionsUsecase getPromotionsUsecase) {
        mCreateTransactionUseCase = createTransactionUseCase;
        mCheckQrUsecase = checkQrUsecase;
        mRedeemPromotionUsecase = redeemPromotionUsecase;
        mGetOrderConfigUsecase = getOrderConfigUsecase;
        mGetPromotionUsecase = getPromotionUsecase;
        mGetOrderPromotionsUsecase = getOrderPromotionsUsecase;
        mGetPromotionsUsecase = getPromotionsUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (GenericScannerView) view;
    }

    /**
     * Each subscription is null until its request has been started, so each one is checked before
     * it is cancelled.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTransactionSubscription != null) {
            mTransactionSubscription.unsubscribe();
        }
        if (mQrSubscription != null) {
            mQrSubscription.unsubscribe();
        }
        if (mRedeemSubscription != null) {
            mRedeemSubscription.unsubscribe();
        }
        if (mConfigSubscription != null) {
            mConfigSubscription.unsubscribe();
        }
        if (mPromotionSubscription != null) {
            mPromotionSubscription.unsubscribe();
        }
    }

    /**
     * The progress indicator shown here is hidden by whichever result or error path the QR check
     * ends in.
     */
    public void handleResult(String text) {
        mQrText = text;
        mView.showProgress();
        getTicketReference(text);
        getQrConfig(mQrText);
    }

    /**
     * Any exception is swallowed so that a malformed code still reaches the QR check with a null
     * reference.
     */
    private void getTicketReference(String text) {
        try {
            // For example, "abc:123:x" gives "123". "abc" has no index 1, so the out-of-bounds
            // exception leaves the reference null.
            mTicketReference = text.split(":")[1];
        } catch (Exception e) {
            mTicketReference = null;
            e.printStackTrace();
        }
    }

    /**
     * Meta types take priority over the payments and points flags, which are only consulted when
     * there is no meta.
     */
    private void handleQrConfig(QrCodeConfigDTO qrCodeConfigDTO) {
        mQrCodeConfigDTO = qrCodeConfigDTO;
        mView.hideProgress();
        // setCommerce already shows the no-commerce error for a null commerce, so the early return
        // below only has to stop the routing.
        setCommerce(qrCodeConfigDTO.getCommerce());
        if (qrCodeConfigDTO.getCommerce() == null) {
            return;
        }
        mQrPrice = qrCodeConfigDTO.getAmount();
        if (qrCodeConfigDTO.getMeta() != null) {
            // Type names must match exactly, including case. Any other type shows the generic QR
            // error.
            switch (qrCodeConfigDTO.getMeta().getType()) {
                case "COMMERCE":
                    showCommerce(mSingleMode);
                    break;
                case "PROMOTION":
                    showPromotion();
                    break;
                case "REWARD":
                    showReward();
                    break;
                case "PROMOTION_REGISTER":
                    getRegisterPromotion();
                    break;
                case "ORDER":
                    // Read before getOrderConfig so that the table number is in place when
                    // startOrderFlow builds the order.
                    mTableNumber = mQrCodeConfigDTO.getMeta().getTableNumber();
                    getOrderConfig();
                    break;
                default:
                    showQrError();
                    break;
            }
        } else {
            // With both flags set, the user picks in a dialog and the view is expected to call pay
            // or earnPoints. With one flag, that action runs directly. With neither, the code is
            // rejected.
            if (qrCodeConfigDTO.isPayments() && qrCodeConfigDTO.isPoints()) {
                mView.showOptionsDialog(mCommerce.getName(), mQrPrice, mCommerce.getConfig().getCurrency());
            } else if (qrCodeConfigDTO.isPayments()) {
                pay();
            } else if (qrCodeConfigDTO.isPoints()) {
                earnPoints();
            } else {
                showQrError();
            }
        }
    }

    /**
     * Success here only opens the name dialog. The order itself starts when the view calls
     * startOrderFlow(name, phone).
     */
    private void getOrderConfig() {
        mView.showProgress();
        mConfigSubscription = mGetOrderConfigUsecase.execute(mCommerce.getId())
                .subscribe(orderConfigDTO -> {
                    mView.hideProgress();
                    // A missing or inactive config rejects the code before any age check.
                    if (orderConfigDTO == null || !orderConfigDTO.isActive()) {
                        showQrError();
                    } else if (IxberioSession.getInstance().getCustomer().getAge() >= mCommerce.getMinLegalAge()) {
                        mOrderConfig = orderConfigDTO;
                        showNameDialog();
                    } else {
                        mView.showAgeErrorDialog();
                    }
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    /**
     * The customer id travels with the code so the backend can judge it for this customer.
     */
    private void getQrConfig(String qrCode) {
        QrCodeConfigRequestDTO requestDTO = new QrCodeConfigRequestDTO();
        requestDTO.setQrCode(qrCode);
        requestDTO.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        mQrSubscription = mCheckQrUsecase.execute(requestDTO)
                .subscribe(qrCodeConfigDTO -> {
                    if (qrCodeConfigDTO == null) {
                        showQrError();
                    } else {
                        handleQrConfig(qrCodeConfigDTO);
                    }
                }, e -> {
                    // The cast throws for non-HTTP errors such as network failures. The catch
                    // turns those into the generic QR error.
                    try {
                        HttpException error = (HttpException) e;
                        // Only status 412 is reported as an already-used code. Every other status
                        // gives the generic error.
                        if (error.code() != 412) {
                            showQrError();
                        } else {
                            showQrErrorUsed();
                        }
                    } catch (Exception e1) {
                        showQrError();
                    }
                });
    }

    /**
     * The progress indicator stays visible until showInfoDialog's redeem call finishes, or until
     * an error hides it.
     */
    private void getRegisterPromotion() {
        mView.showProgress();
        mPromotionSubscription = mGetPromotionUsecase.execute(mQrCodeConfigDTO.getMeta().getId())
                .subscribe(promotionDTO -> {
                    if (promotionDTO == null) {
                        showUnavailableQrError();
                    } else {
                        showInfoDialog(promotionDTO);
                    }
                }, (e) -> showUnavailableQrError());
    }

    /**
     * Despite the name, this redeems the promotion first and shows the dialog only after the
     * redeem succeeds. A failed redeem shows the unavailable-code error instead.
     */
    private void showInfoDialog(PromotionDTO promotionDTO) {
        // Points may be stored as a negative value. The dialog always shows the magnitude, so -50
        // and 50 both display as 50.
        int points = Math.abs(promotionDTO.getPoints());
        int cashback = promotionDTO.getCashback();
        PromotionRequestDTO promotionRequest = new PromotionRequestDTO();
        promotionRequest.setCommerceId(promotionDTO.getCommerceId());
        promotionRequest.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        promotionRequest.setPromotionId(promotionDTO.getId());
        mRedeemSubscription = mRedeemPromotionUsecase.execute(promotionRequest)
                .subscribe(promotionRedeemDTO -> {
                    createAnswerEvent("Redeem registration promotion");
                    mView.hideProgress();
                    mView.showRegistrationPromotionDialog(mCommerce.getName(), cashback,
                            mCommerce.getConfig().getCurrency(), points);
                }, (e) -> {
                    mView.hideProgress();
                    showUnavailableQrError();
                });
    }

    private void showNameDialog() {
        mView.showNameDialog();
    }

    /**
     * When the current time is outside the order slots, isValidHour has already shown the error
     * and nothing else happens. Relies on mOrderConfig from getOrderConfig.
     */
    public void startOrderFlow(String name, String phone) {
        if (isValidHour()) {
            String customerId = IxberioSession.getInstance().getCustomer().getId();
            // Combines the customer's order promotions with the commerce's promotions into one
            // list. combineLatest waits until both sources have emitted before calling the
            // combiner.
            Observable.combineLatest(
                    mGetOrderPromotionsUsecase.executeByCommerceAndCustomer(mCommerce.getId(), customerId),
                    mGetPromotionsUsecase.executeByCommerce(mCommerce.getId()),
                    (orderPromotions, commercePromotions) -> {
                        List<PromotionDTO> allPromotions = new ArrayList<>();
                        // A null result from either source is skipped rather than failing the
                        // merge.
                        if (orderPromotions != null) {
                            allPromotions.addAll(orderPromotions);
                        }
                        if (commercePromotions != null) {
                            allPromotions.addAll(commercePromotions);
                        }
                        return allPromotions;
                    }).subscribe(promotions -> {
                        // The combined list is split by PromotionUtils into the categories the
                        // order screen expects, with a single first-order promotion.
                        List<PromotionDTO> discount = PromotionUtils.filterDiscountPromotions(promotions);
                        List<PromotionDTO> gift = PromotionUtils.filterGiftPromotions(promotions);
                        List<PromotionDTO> reward = PromotionUtils.filterRewardPromotions(promotions);
                        List<PromotionDTO> regular = PromotionUtils.filterRegularPromotions(promotions);
                        List<PromotionDTO> nxm = PromotionUtils.filterNxMPromotions(promotions);
                        PromotionDTO firstOrder = PromotionUtils.filterFirstOrderPromotions(promotions);
                        // A failure of either promotion request still opens the order flow, with
                        // every promotion argument null.
                        startOrderFlow(name, phone, discount, gift, reward, regular, nxm, firstOrder);
                    }, throwable -> startOrderFlow(name, phone, null, null, null, null, null, null));
        }
    }

    /**
     * Builds an on-site order for the scanned commerce, table and current customer, then hands it
     * with the order config and promotions to the view. Contact name and phone come from the name
     * dialog.
     */
    public void startOrderFlow(String name, String phone, List<PromotionDTO> discount, List<PromotionDTO> gift, List<PromotionDTO> reward, List<PromotionDTO> regular, List<PromotionDTO> nxm, PromotionDTO firstOrder) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setCommerceId(mCommerce.getId());
        orderDTO.setCommerce(new CommerceRequestDTO(mCommerce));
        orderDTO.setDelivery("ON_SITE");
        orderDTO.setTableNumber(mTableNumber);
        orderDTO.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        CustomerRequestDTO customerDTO = new CustomerRequestDTO();
        customerDTO.setFullName(name);
        customerDTO.setPhone(phone);
        orderDTO.setCustomer(customerDTO);
        mView.startOrderFlow(orderDTO, mOrderConfig, discount, gift, reward, regular, nxm, firstOrder);
    }

    /**
     * Shows the no-order-type dialog as a side effect, so callers only need to stop when false is
     * returned.
     */
    private boolean isValidHour() {
        boolean result = true;
        if (!SlotsUtils.isInsideSlot(new Date(), mOrderConfig.getSlots(), mOrderConfig.getTimezone())) {
            mView.showErrorDialog(R.string.no_order_type);
            result = false;
        }
        return result;
    }

    private void showQrError() {
        mView.hideProgress();
        mView.showErrorDialog(R.string.error_qr);
    }

    private void showQrErrorUsed() {
        mView.hideProgress();
        mView.showErrorDialog(R.string.error_qr_used);
    }

    private void showUnavailableQrError() {
        mView.hideProgress();
        mView.showErrorDialog(R.string.error_qr_unavailable);
    }

    private void showCommerceError() {
        mView.hideProgress();
        mView.showErrorDialog(R.string.no_commerce);
    }

    /**
     * A null commerce leaves any previous mCommerce in place and only reports the error.
     */
    private void setCommerce(CommerceDTO commerce) {
        if (commerce == null) {
            showCommerceError();
        } else {
            mCommerce = commerce;
        }
    }

    /**
     * Sends the scanned code as a points transaction for the current commerce and customer. The
     * analytics event is logged before the request is made.
     */
    public void earnPoints() {
        mView.showProgress();
        PointsTransactionDTO pointsTransaction = new PointsTransactionDTO();
        pointsTransaction.setCommerceId(mCommerce.getId());
        pointsTransaction.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        pointsTransaction.setQrCode(mQrText);
        createAnswerEvent("points");
        mTransactionSubscription = mCreateTransactionUseCase.execute(pointsTransaction)
                .subscribe(
                        pointsTransactionDTO -> {
                            mView.hideProgress();
                            // A transaction that grants zero points is handled like a missing
                            // response. An error is shown and the scanner resumes.
                            if (pointsTransactionDTO == null || pointsTransactionDTO.getPoints() == 0) {
                                mView.showErrorDialog("");
                                mView.resumeScanner();
                            } else {
                                mView.showPointsConfirmationDialog(pointsTransactionDTO.getPoints());
                            }
                        },
                        throwable -> {
                            mView.hideProgress();
                            mView.resumeScanner();
                            // A 412 response gets the specific points error message. Any other
                            // failure shows an empty error dialog.
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 412) {
                                mView.showErrorDialog(R.string.qr_points_error);
                            } else {
                                mView.showErrorDialog("");
                            }
                        });
    }

    /**
     * Makes no network call. It only fills in a payment and hands it to the payment screen.
     */
    public void pay() {
        PaymentDTO payment = new PaymentDTO();
        payment.setCommerceId(mCommerce.getId());
        payment.setQrCode(mQrText);
        payment.setTicketReference(mTicketReference);
        payment.setCommerce(new CommerceRequestDTO(mCommerce));
        payment.setDate(new Date());
        payment.setCurrency(mCommerce.getConfig().getCurrency());
        // Math.round on a float gives an int, so a price of 12.5 becomes 13 and 12.4 becomes 12.
        payment.setAmount(Math.round(mQrPrice));
        payment.setMethod("APP");
        createAnswerEvent("pay");
        mView.showPaymentScreen(payment);
    }

    public void showCommerce(boolean isSingle) {
        if (isSingle) {
            mView.showSingleCommerceDetailsScreen(mCommerce);
        } else {
            mView.showCommerceDetailsScreen(mCommerce);
        }
    }

    public void setSingleMode(boolean isSingle) {
        mSingleMode = isSingle;
    }

    /**
     * The reward id from the QR meta is compared case-insensitively with the commerce's rewards.
     */
    public void showReward() {
        mView.hideProgress();
        BalanceDTO balance = new BalanceDTO();
        balance.setCommerceId(mCommerce.getId());
        balance.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        balance.setPoints(mCommerce.getPoints());

        PromotionDTO reward;
        // findFirst().get() throws when no reward matches, and a null rewards list or id also
        // throws. Both cases end in the unavailable-code error.
        try {
            reward = Stream.of(mCommerce.getRewards())
                    .filter(value -> value.getId().equalsIgnoreCase(mQrCodeConfigDTO.getMeta().getId()))
                    .findFirst()
                    .get();
        } catch (Exception e) {
            showUnavailableQrError();
            return;
        }
        mView.showRewardDetailsScreen(mCommerce, balance, reward);
        createAnswerEvent("view reward");
    }

    /**
     * First looks the promotion up in the commerce's own list with a case-sensitive id match. When
     * it is not found there, the promotion is fetched by id.
     */
    public void showPromotion() {
        mView.hideProgress();
        BalanceDTO balance = new BalanceDTO();
        balance.setCommerceId(mCommerce.getId());
        balance.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        balance.setPoints(mCommerce.getPoints());
        // get() throws when nothing matches, so the catch, not the null check, is the usual route
        // to the remote lookup.
        try {
            PromotionDTO promotion = Stream.of(mCommerce.getPromotions())
                    .filter(value -> value.getId().equals(mQrCodeConfigDTO.getMeta().getId()))
                    .findFirst()
                    .get();
            if (promotion != null) {
                mView.showPromotionDetailsScreen(mCommerce, promotion);
                createAnswerEvent("view promotion");
            } else {
                getSinglePromotion(mQrCodeConfigDTO.getMeta().getId());
            }
        } catch (Exception e) {
            getSinglePromotion(mQrCodeConfigDTO.getMeta().getId());
        }
    }

    /**
     * A fetched promotion is shown only if it belongs to the scanned commerce and is active. This
     * subscription is not stored, so onPause does not cancel it.
     */
    private void getSinglePromotion(String promotionId) {
        mGetPromotionUsecase.execute(promotionId)
                .subscribe(promotionDTO -> {
                    if (promotionDTO.getCommerceId().equals(mCommerce.getId()) && promotionDTO.isActive()) {
                        mView.showPromotionDetailsScreen(mCommerce, promotionDTO);
                        createAnswerEvent("view promotion");
                    } else {
                        showUnavailableQrError();
                    }
                }, throwable -> showUnavailableQrError());
    }

    /**
     * Analytics failures are printed and swallowed so that they never interrupt the scan flow.
     */
    private void createAnswerEvent(String eventType) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("qrScanEvent")
                    .putCustomAttribute("qrScanEventType", eventType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
