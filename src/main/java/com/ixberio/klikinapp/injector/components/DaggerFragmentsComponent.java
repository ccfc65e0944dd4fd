/*
 * Builds the object graph for the app's fragment screens with Dagger, filling each fragment's
 * presenter field with a newly built presenter. A Builder takes an ActivityModule and an
 * AppComponent, and build() refuses to create the component until both are set. Each public inject
 * method hands the fragment to a private helper, which calls a presenter getter, which calls use
 * case getters, each of which asks the AppComponent for one repository. The activity Context is
 * the only cached value: a DoubleCheck provider obtains it once and shares it with context(),
 * activityContext() and every presenter that takes a Context. Everything else is rebuilt on each
 * call, and every repository or preference fetched from AppComponent is null-checked at the moment
 * it is requested.
 */
package com.ixberio.klikinapp.injector.components;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.CancelBookingUsecase;
import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;
import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.bookings.GetBookingsUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.ReadMessageUsecase;
import com.ixberio.klikinapp.domain.notifications.SetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase_Factory;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase_MembersInjector;
import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersUsecase;
import com.ixberio.klikinapp.domain.orders.GetProductCategoriesUsecase;
import com.ixberio.klikinapp.domain.orders.GetProductsByCategoryUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentsUsecase;
import com.ixberio.klikinapp.domain.points.CreateTransactionUseCase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.SetFavoriteCommerceUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.domain.qrcodes.CheckQrUsecase;
import com.ixberio.klikinapp.domain.security.RemoveAccountUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.injector.modules.ActivityModule_ProvideActivityContextFactory;
import com.ixberio.klikinapp.mvp.presenters.CheckBookingPresenter;
import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;
import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.CommerceMoreInfoPresenter;
import com.ixberio.klikinapp.mvp.presenters.CommercesListPresenter;
import com.ixberio.klikinapp.mvp.presenters.CouponDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.EditAccountPresenter;
import com.ixberio.klikinapp.mvp.presenters.ExternalCommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesListPresenter;
import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesListPresenter_Factory;
import com.ixberio.klikinapp.mvp.presenters.GenericScannerPresenter;
import com.ixberio.klikinapp.mvp.presenters.MapPresenter;
import com.ixberio.klikinapp.mvp.presenters.MessageDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.MessagesPresenter;
import com.ixberio.klikinapp.mvp.presenters.MyAccountPresenter;
import com.ixberio.klikinapp.mvp.presenters.MyBookingsListPresenter;
import com.ixberio.klikinapp.mvp.presenters.MyCouponsPresenter;
import com.ixberio.klikinapp.mvp.presenters.MyOrdersListPresenter;
import com.ixberio.klikinapp.mvp.presenters.MyPaymentsPresenter;
import com.ixberio.klikinapp.mvp.presenters.NewBookingPresenter;
import com.ixberio.klikinapp.mvp.presenters.NewExternalBookingPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderCategoriesPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderCategoryDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.ProductsByCategoryListPresenter;
import com.ixberio.klikinapp.mvp.presenters.PromotionDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.PromotionsListPresenter;
import com.ixberio.klikinapp.mvp.presenters.RewardDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.RewardsListPresenter;
import com.ixberio.klikinapp.mvp.presenters.SimpleCommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.TutorialPresenter;
import com.ixberio.klikinapp.views.fragments.CheckBookingFragment;
import com.ixberio.klikinapp.views.fragments.CheckBookingFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.CommerceCatalogueFragment;
import com.ixberio.klikinapp.views.fragments.CommerceCatalogueFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.CommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.CommerceDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.CommerceMoreInfoFragment;
import com.ixberio.klikinapp.views.fragments.CommerceMoreInfoFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.CommercesListFragment;
import com.ixberio.klikinapp.views.fragments.CommercesListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.CouponDetailsFragment;
import com.ixberio.klikinapp.views.fragments.CouponDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.EditAccountFragment;
import com.ixberio.klikinapp.views.fragments.EditAccountFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.ExternalCommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.ExternalCommerceDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.FavoriteCommercesListFragment;
import com.ixberio.klikinapp.views.fragments.FavoriteCommercesListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.GenericScannerFragment;
import com.ixberio.klikinapp.views.fragments.GenericScannerFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MapFragment;
import com.ixberio.klikinapp.views.fragments.MapFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MessageDetailsFragment;
import com.ixberio.klikinapp.views.fragments.MessageDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MessagesFragment;
import com.ixberio.klikinapp.views.fragments.MessagesFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MyAccountFragment;
import com.ixberio.klikinapp.views.fragments.MyAccountFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MyBookingsListFragment;
import com.ixberio.klikinapp.views.fragments.MyBookingsListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MyCouponsFragment;
import com.ixberio.klikinapp.views.fragments.MyCouponsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MyOrdersListFragment;
import com.ixberio.klikinapp.views.fragments.MyOrdersListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.MyPaymentsFragment;
import com.ixberio.klikinapp.views.fragments.MyPaymentsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.NewBookingFragment;
import com.ixberio.klikinapp.views.fragments.NewBookingFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.NewExternalBookingFragment;
import com.ixberio.klikinapp.views.fragments.NewExternalBookingFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.OrderCategoriesFragment;
import com.ixberio.klikinapp.views.fragments.OrderCategoriesFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.OrderCategoryDetailsFragment;
import com.ixberio.klikinapp.views.fragments.OrderCategoryDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.OrderDetailsFragment;
import com.ixberio.klikinapp.views.fragments.OrderDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.ProductsByCategoryListFragment;
import com.ixberio.klikinapp.views.fragments.ProductsByCategoryListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.PromotionDetailsFragment;
import com.ixberio.klikinapp.views.fragments.PromotionDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.PromotionsListFragment;
import com.ixberio.klikinapp.views.fragments.PromotionsListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.RewardDetailsFragment;
import com.ixberio.klikinapp.views.fragments.RewardDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.RewardsListFragment;
import com.ixberio.klikinapp.views.fragments.RewardsListFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.SimpleCommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.SimpleCommerceDetailsFragment_MembersInjector;
import com.ixberio.klikinapp.views.fragments.TutorialFragment;
import com.ixberio.klikinapp.views.fragments.TutorialFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements FragmentsComponent through private getter chains that rebuild presenters and use
 * cases on every injection, drawing repositories from appComponent and the activity Context from
 * one memoized provider; the annotation suppresses unchecked and raw-type warnings for the whole
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentsComponent implements FragmentsComponent {
  // Assigned once in initialize, which the constructor always runs, so it is set before any public
  // method can be reached. Because it is a DoubleCheck provider, the first get() calls the
  // module's provide method and every later get() returns that same Context. That is how the order
  // details, new booking, check booking and new external booking presenters, plus both Context
  // accessors, share one instance.
  private Provider<Context> provideActivityContextProvider;

  // Source of every repository and of the token preference; getters ask it again on every call
  // instead of keeping results here, so whether two use cases share one repository object depends
  // on what AppComponent returns.
  private final AppComponent appComponent;

  // Private, so only Builder.build() can call it, and that happens only after both arguments have
  // passed the null and requirement checks. appComponent is stored before initialize runs, though
  // initialize itself only uses the module.
  private DaggerFragmentsComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);

  }

  // Returns an empty Builder; both activityModule and appComponent must be set on it before
  // build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Wraps commercesRepository for the map, commerce list and favourite commerces presenters, each
  // call making a new instance. If appComponent returns null, checkNotNull throws
  // NullPointerException with the given message before the constructor runs.
  private GetCommercesByFranchiseUsecase getGetCommercesByFranchiseUsecase() {
    return new GetCommercesByFranchiseUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Second dependency of the same three list-style presenters; since it is rebuilt per call, a
  // MapPresenter and a CommercesListPresenter never hold the same SearchCommercesUsecase object.
  private SearchCommercesUsecase getSearchCommercesUsecase() {
    return new SearchCommercesUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Arguments are evaluated left to right, so commercesRepository() is requested twice, once per
  // use case. A null on the first request throws before the search use case is created.
  private MapPresenter getMapPresenter() {
    return new MapPresenter(getGetCommercesByFranchiseUsecase(), getSearchCommercesUsecase());
  }

  // Same pair of use cases as the map presenter, built again for this presenter alone.
  private CommercesListPresenter getCommercesListPresenter() {
    return new CommercesListPresenter(getGetCommercesByFranchiseUsecase(), getSearchCommercesUsecase());
  }

  // Commerce lookup over commercesRepository, used by both the full and the simple commerce
  // details presenters, each with its own instance.
  private GetCommerceUsecase getGetCommerceUsecase() {
    return new GetCommerceUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Promotions use case over promotionsRepository; the most reused one here, passed to the
  // commerce details, my orders, order details and generic scanner presenters.
  private GetPromotionsUsecase getGetPromotionsUsecase() {
    return new GetPromotionsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // One of three use cases over pointsRepository; SetFavoriteCommerceUsecase and
  // CreateTransactionUseCase also draw on it.
  private GetBalanceUseCase getGetBalanceUseCase() {
    return new GetBalanceUseCase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Order configuration over ordersRepository, needed by five presenters: commerce details, my
  // orders, order details, generic scanner and simple commerce details.
  private GetOrderConfigUsecase getGetOrderConfigUsecase() {
    return new GetOrderConfigUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Booking configuration over bookingsRepository; only CommerceDetailsPresenter takes it.
  private GetBookingConfigUsecase getGetBookingConfigUsecase() {
    return new GetBookingConfigUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Payment configuration over paymentsRepository; like the booking configuration, only
  // CommerceDetailsPresenter receives it.
  private GetPaymentConfigUsecase getGetPaymentConfigUsecase() {
    return new GetPaymentConfigUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Customer edit over customersRepository, the only use of that repository here; shared by the
  // commerce details and edit account presenters as separate instances.
  private EditCustomerUsecase getEditCustomerUsecase() {
    return new EditCustomerUsecase(checkNotNull(appComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetFavoriteCommerceUsecase getSetFavoriteCommerceUsecase() {
    return new SetFavoriteCommerceUsecase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Check-in promotion over promotionsRepository, used only in the commerce details graph.
  private GetCheckinPromotionUsecase getGetCheckinPromotionUsecase() {
    return new GetCheckinPromotionUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Wraps thirdPartiesRepository, the only use of that repository in this component; only
  // CommerceDetailsPresenter receives it.
  private GetExternalCommerceUseCase getGetExternalCommerceUseCase() {
    return new GetExternalCommerceUseCase(checkNotNull(appComponent.thirdPartiesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The largest graph here. Ten use cases are built in argument order, requesting
  // commercesRepository once, promotionsRepository twice and pointsRepository twice.
  // Ordersrepository, bookingsRepository, paymentsRepository, customersRepository and
  // thirdPartiesRepository are requested once each. That makes ten repository requests and ten
  // null checks per injected CommerceDetailsFragment. A null from any of them throws, and the use
  // cases already built are dropped.
  private CommerceDetailsPresenter getCommerceDetailsPresenter() {
    return new CommerceDetailsPresenter(getGetCommerceUsecase(), getGetPromotionsUsecase(), getGetBalanceUseCase(), getGetOrderConfigUsecase(), getGetBookingConfigUsecase(), getGetPaymentConfigUsecase(), getEditCustomerUsecase(), getSetFavoriteCommerceUsecase(), getGetCheckinPromotionUsecase(), getGetExternalCommerceUseCase());
  }

  // Account removal over securityRepository, the only use of that repository here; only
  // MyAccountPresenter takes it.
  private RemoveAccountUsecase getRemoveAccountUsecase() {
    return new RemoveAccountUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Reads email preferences through notificationsRepository; together with the setter below, it
  // makes two notification repository requests per MyAccountPresenter.
  private GetEmailPreferencesUsecase getGetEmailPreferencesUsecase() {
    return new GetEmailPreferencesUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Writes email preferences through the same notificationsRepository accessor as the reader
  // above.
  private SetEmailPreferencesUsecase getSetEmailPreferencesUsecase() {
    return new SetEmailPreferencesUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The only presenter that receives an AppComponent object directly, the token preference. Since
  // it is the last argument, it is requested and null-checked only after the three use cases
  // exist. A null there throws NullPointerException and those three objects are discarded.
  private MyAccountPresenter getMyAccountPresenter() {
    return new MyAccountPresenter(getRemoveAccountUsecase(), getGetEmailPreferencesUsecase(), getSetEmailPreferencesUsecase(), checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
  }

  // Receives a new customer edit use case, separate from the one inside CommerceDetailsPresenter.
  private EditAccountPresenter getEditAccountPresenter() {
    return new EditAccountPresenter(getEditCustomerUsecase());
  }

  // Payments listing over paymentsRepository; feeds MyPaymentsPresenter only.
  private GetPaymentsUsecase getGetPaymentsUsecase() {
    return new GetPaymentsUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyPaymentsPresenter getMyPaymentsPresenter() {
    return new MyPaymentsPresenter(getGetPaymentsUsecase());
  }

  // Orders listing over ordersRepository, used only by MyOrdersListPresenter.
  private GetOrdersUsecase getGetOrdersUsecase() {
    return new GetOrdersUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Orders availability over ordersRepository, also used only by MyOrdersListPresenter.
  private GetOrdersAvailabilityUsecase getGetOrdersAvailabilityUsecase() {
    return new GetOrdersAvailabilityUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Order promotions over promotionsRepository; shared by the my orders, order details and generic
  // scanner presenters.
  private GetOrderPromotionsUsecase getGetOrderPromotionsUsecase() {
    return new GetOrderPromotionsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Five use cases: three over ordersRepository (orders, config, availability) and two over
  // promotionsRepository (order promotions, promotions). That is five repository requests per
  // MyOrdersListFragment injection.
  private MyOrdersListPresenter getMyOrdersListPresenter() {
    return new MyOrdersListPresenter(getGetOrdersUsecase(), getGetOrderConfigUsecase(), getGetOrdersAvailabilityUsecase(), getGetOrderPromotionsUsecase(), getGetPromotionsUsecase());
  }

  // Single order lookup over ordersRepository for the order details screen.
  private GetOrderByIdUsecase getGetOrderByIdUsecase() {
    return new GetOrderByIdUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Single payment lookup over paymentsRepository for the order details screen.
  private GetPaymentUsecase getGetPaymentUsecase() {
    return new GetPaymentUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Five use cases draw on ordersRepository twice, paymentsRepository once and
  // promotionsRepository twice. The Context comes last from the memoized provider, so it is the
  // same object that context() and activityContext() return. If no one has asked for it yet, this
  // call triggers the module's provide method.
  private OrderDetailsPresenter getOrderDetailsPresenter() {
    return new OrderDetailsPresenter(getGetOrderByIdUsecase(), getGetPaymentUsecase(), getGetOrderConfigUsecase(), getGetOrderPromotionsUsecase(), getGetPromotionsUsecase(), provideActivityContextProvider.get());
  }

  // Bookings listing over bookingsRepository, paired with the cancel use case below in
  // MyBookingsListPresenter.
  private GetBookingsUsecase getGetBookingsUsecase() {
    return new GetBookingsUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CancelBookingUsecase getCancelBookingUsecase() {
    return new CancelBookingUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Two bookingsRepository requests per injection, one per use case, checked in argument order.
  private MyBookingsListPresenter getMyBookingsListPresenter() {
    return new MyBookingsListPresenter(getGetBookingsUsecase(), getCancelBookingUsecase());
  }

  // Redemption over promotionsRepository; shared by the promotion, coupon and reward details
  // presenters and the generic scanner.
  private RedeemPromotionUsecase getRedeemPromotionUsecase() {
    return new RedeemPromotionUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // QR code use case over promotionsRepository, used by the promotion, coupon and reward details
  // presenters.
  private GetQrCodeUsecase getGetQrCodeUsecase() {
    return new GetQrCodeUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Wired exactly like CouponDetailsPresenter and RewardDetailsPresenter, with redeem then QR
  // code, each from promotionsRepository, but with its own instances.
  private PromotionDetailsPresenter getPromotionDetailsPresenter() {
    return new PromotionDetailsPresenter(getRedeemPromotionUsecase(), getGetQrCodeUsecase());
  }

  // Takes only the shared activity Context and requests nothing from appComponent, so no
  // repository null check runs when NewBookingFragment is injected.
  private NewBookingPresenter getNewBookingPresenter() {
    return new NewBookingPresenter(provideActivityContextProvider.get());
  }

  // Booking creation over bookingsRepository, shared by the check booking and new external booking
  // presenters.
  private CreateBookingUsecase getCreateBookingUsecase() {
    return new CreateBookingUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The use case is built first and the shared Context is fetched second; a null
  // bookingsRepository throws before the Context provider is touched.
  private CheckBookingPresenter getCheckBookingPresenter() {
    return new CheckBookingPresenter(getCreateBookingUsecase(), provideActivityContextProvider.get());
  }

  // Product categories over ordersRepository, used only by OrderCategoriesPresenter.
  private GetProductCategoriesUsecase getGetProductCategoriesUsecase() {
    return new GetProductCategoriesUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderCategoriesPresenter getOrderCategoriesPresenter() {
    return new OrderCategoriesPresenter(getGetProductCategoriesUsecase());
  }

  // Products-by-category over ordersRepository; the category details and products list presenters
  // each get their own instance.
  private GetProductsByCategoryUsecase getGetProductsByCategoryUsecase() {
    return new GetProductsByCategoryUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Wired exactly like ProductsByCategoryListPresenter: one products-by-category use case.
  private OrderCategoryDetailsPresenter getOrderCategoryDetailsPresenter() {
    return new OrderCategoryDetailsPresenter(getGetProductsByCategoryUsecase());
  }

  private ProductsByCategoryListPresenter getProductsByCategoryListPresenter() {
    return new ProductsByCategoryListPresenter(getGetProductsByCategoryUsecase());
  }

  // Message listing over notificationsRepository for MessagesPresenter.
  private GetMessagesUsecase getGetMessagesUsecase() {
    return new GetMessagesUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessagesPresenter getMessagesPresenter() {
    return new MessagesPresenter(getGetMessagesUsecase());
  }

  // Marks messages read through notificationsRepository; feeds MessageDetailsPresenter only.
  private ReadMessageUsecase getReadMessageUsecase() {
    return new ReadMessageUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageDetailsPresenter getMessageDetailsPresenter() {
    return new MessageDetailsPresenter(getReadMessageUsecase());
  }

  // Transaction creation over pointsRepository, used only by the generic scanner.
  private CreateTransactionUseCase getCreateTransactionUseCase() {
    return new CreateTransactionUseCase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The only use of qrCodesRepository in this component.
  private CheckQrUsecase getCheckQrUsecase() {
    return new CheckQrUsecase(checkNotNull(appComponent.qrCodesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Single promotion lookup over promotionsRepository, used only by the generic scanner.
  private GetPromotionUsecase getGetPromotionUsecase() {
    return new GetPromotionUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Seven use cases: promotionsRepository is requested four times (redeem, promotion, order
  // promotions, promotions), and pointsRepository, qrCodesRepository and ordersRepository once
  // each. That is seven requests and seven null checks per GenericScannerFragment injection.
  private GenericScannerPresenter getGenericScannerPresenter() {
    return new GenericScannerPresenter(getCreateTransactionUseCase(), getCheckQrUsecase(), getRedeemPromotionUsecase(), getGetPromotionUsecase(), getGetOrderConfigUsecase(), getGetOrderPromotionsUsecase(), getGetPromotionsUsecase());
  }

  // Two repository requests, commercesRepository then ordersRepository.
  private SimpleCommerceDetailsPresenter getSimpleCommerceDetailsPresenter() {
    return new SimpleCommerceDetailsPresenter(getGetCommerceUsecase(), getGetOrderConfigUsecase());
  }

  private CouponDetailsPresenter getCouponDetailsPresenter() {
    return new CouponDetailsPresenter(getRedeemPromotionUsecase(), getGetQrCodeUsecase());
  }

  // Coupons listing over promotionsRepository, used only by MyCouponsPresenter.
  private GetCouponsUsecase getGetCouponsUsecase() {
    return new GetCouponsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCouponsPresenter getMyCouponsPresenter() {
    return new MyCouponsPresenter(getGetCouponsUsecase());
  }

  private RewardDetailsPresenter getRewardDetailsPresenter() {
    return new RewardDetailsPresenter(getRedeemPromotionUsecase(), getGetQrCodeUsecase());
  }

  // Same order as CheckBookingPresenter: the booking creation use case is built first, then the
  // shared Context is fetched.
  private NewExternalBookingPresenter getNewExternalBookingPresenter() {
    return new NewExternalBookingPresenter(getCreateBookingUsecase(), provideActivityContextProvider.get());
  }

  // Built in two steps. The factory's static method takes ordersRepository as a constructor
  // argument. Then injectGetMenuByCommerceUsecase requests ordersRepository again and sets it into
  // the mOrdersRepository field. Each call therefore makes two repository requests and two null
  // checks.
  private GetMenuByCommerceUsecase getGetMenuByCommerceUsecase() {
    return injectGetMenuByCommerceUsecase(GetMenuByCommerceUsecase_Factory.newGetMenuByCommerceUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  // Receives the menu use case after both its constructor argument and its field have been set.
  private CommerceCataloguePresenter getCommerceCataloguePresenter() {
    return new CommerceCataloguePresenter(getGetMenuByCommerceUsecase());
  }

  // Created through the factory's static method instead of new, with the same two commerce use
  // cases as the map and commerce list presenters.
  private FavoriteCommercesListPresenter getFavoriteCommercesListPresenter() {
    return FavoriteCommercesListPresenter_Factory.newFavoriteCommercesListPresenter(getGetCommercesByFranchiseUsecase(), getSearchCommercesUsecase());
  }

  // Called once from the constructor; only the module argument is used. The appComponent parameter
  // plays no part in building the Context provider.
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // The factory binds the module passed to the Builder. Without DoubleCheck, every get() would
    // call the module's provide method again, and presenters could get different Context objects
    // if that method returns new ones.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));

  }

  // Reads the same memoized provider as activityContext(); whichever is called first triggers the
  // module's provide method.
  @Override
  public Context context() {
    return provideActivityContextProvider.get();
  }

  // Each call builds a new MapPresenter and writes it into the fragment, so injecting the same
  // fragment twice replaces the first presenter with a second one.
  @Override
  public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
  }

  @Override
  public void inject(CommercesListFragment commercesListFragment) {
      injectCommercesListFragment(commercesListFragment);
  }

  // Triggers the ten-repository graph of getCommerceDetailsPresenter; any null repository aborts
  // the injection with NullPointerException.
  @Override
  public void inject(CommerceDetailsFragment commerceDetailsFragment) {
      injectCommerceDetailsFragment(commerceDetailsFragment);
  }

  // Needs nothing from appComponent or the Context provider; the presenter has a no-argument
  // constructor.
  @Override
  public void inject(CommerceMoreInfoFragment commerceMoreInfoFragment) {
      injectCommerceMoreInfoFragment(commerceMoreInfoFragment);
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(EditAccountFragment editAccountFragment) {
      injectEditAccountFragment(editAccountFragment);
  }

  @Override
  public void inject(MyPaymentsFragment myPaymentsFragment) {
      injectMyPaymentsFragment(myPaymentsFragment);
  }

  @Override
  public void inject(MyOrdersListFragment myOrdersListFragment) {
      injectMyOrdersListFragment(myOrdersListFragment);
  }

  // The first injection here or in another Context-taking screen fixes the Context every later
  // presenter in this component shares.
  @Override
  public void inject(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment(orderDetailsFragment);
  }

  @Override
  public void inject(MyBookingsListFragment myBookingsListFragment) {
      injectMyBookingsListFragment(myBookingsListFragment);
  }

  // Like the more-info, rewards list, tutorial and external commerce details screens, this one
  // gets a presenter built with no arguments.
  @Override
  public void inject(PromotionsListFragment promotionsListFragment) {
      injectPromotionsListFragment(promotionsListFragment);
  }

  @Override
  public void inject(PromotionDetailsFragment promotionDetailsFragment) {
      injectPromotionDetailsFragment(promotionDetailsFragment);
  }

  @Override
  public void inject(NewBookingFragment newBookingFragment) {
      injectNewBookingFragment(newBookingFragment);
  }

  @Override
  public void inject(CheckBookingFragment checkBookingFragment) {
      injectCheckBookingFragment(checkBookingFragment);
  }

  @Override
  public void inject(OrderCategoriesFragment orderCategoriesFragment) {
      injectOrderCategoriesFragment(orderCategoriesFragment);
  }

  @Override
  public void inject(OrderCategoryDetailsFragment orderCategoryDetailsFragment) {
      injectOrderCategoryDetailsFragment(orderCategoryDetailsFragment);
  }

  @Override
  public void inject(ProductsByCategoryListFragment productsByCategoryListFragment) {
      injectProductsByCategoryListFragment(productsByCategoryListFragment);
  }

  @Override
  public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
  }

  @Override
  public void inject(MessageDetailsFragment messageDetailsFragment) {
      injectMessageDetailsFragment(messageDetailsFragment);
  }

  // Runs the seven-use-case scanner graph, four of whose requests go to promotionsRepository.
  @Override
  public void inject(GenericScannerFragment genericScannerFragment) {
      injectGenericScannerFragment(genericScannerFragment);
  }

  @Override
  public void inject(SimpleCommerceDetailsFragment simpleCommerceDetailsFragment) {
      injectSimpleCommerceDetailsFragment(simpleCommerceDetailsFragment);
  }

  @Override
  public void inject(CouponDetailsFragment couponDetailsFragment) {
      injectCouponDetailsFragment(couponDetailsFragment);
  }

  @Override
  public void inject(MyCouponsFragment myCouponsFragment) {
      injectMyCouponsFragment(myCouponsFragment);
  }

  @Override
  public void inject(RewardDetailsFragment rewardDetailsFragment) {
      injectRewardDetailsFragment(rewardDetailsFragment);
  }

  @Override
  public void inject(RewardsListFragment rewardsListFragment) {
      injectRewardsListFragment(rewardsListFragment);
  }

  @Override
  public void inject(TutorialFragment tutorialFragment) {
      injectTutorialFragment(tutorialFragment);
  }

  @Override
  public void inject(ExternalCommerceDetailsFragment externalCommerceDetailsFragment) {
      injectExternalCommerceDetailsFragment(externalCommerceDetailsFragment);
  }

  @Override
  public void inject(NewExternalBookingFragment newExternalBookingFragment) {
      injectNewExternalBookingFragment(newExternalBookingFragment);
  }

  // Injection here causes ordersRepository to be requested twice, by way of
  // getGetMenuByCommerceUsecase.
  @Override
  public void inject(CommerceCatalogueFragment commerceCatalogueFragment) {
      injectCommerceCatalogueFragment(commerceCatalogueFragment);
  }

  @Override
  public void inject(FavoriteCommercesListFragment favoriteCommercesListFragment) {
      injectFavoriteCommercesListFragment(favoriteCommercesListFragment);
  }

  // Second accessor for the same memoized Context as context(); both return one object for the
  // life of this component.
  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  // Sets the presenter field through its members injector and returns the same fragment that was
  // passed in; the public inject methods ignore the return value.
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectMPresenter(instance, getMapPresenter());
    return instance;
  }

  private CommercesListFragment injectCommercesListFragment(CommercesListFragment instance) {
    CommercesListFragment_MembersInjector.injectMPresenter(instance, getCommercesListPresenter());
    return instance;
  }

  private CommerceDetailsFragment injectCommerceDetailsFragment(CommerceDetailsFragment instance) {
    CommerceDetailsFragment_MembersInjector.injectMPresenter(instance, getCommerceDetailsPresenter());
    return instance;
  }

  private CommerceMoreInfoFragment injectCommerceMoreInfoFragment(CommerceMoreInfoFragment instance) {
    // Built with new and no arguments, so this injection requests nothing from appComponent and
    // creates no use cases.
    CommerceMoreInfoFragment_MembersInjector.injectMPresenter(instance, new CommerceMoreInfoPresenter());
    return instance;
  }

  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectMPresenter(instance, getMyAccountPresenter());
    return instance;
  }

  private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
    EditAccountFragment_MembersInjector.injectMPresenter(instance, getEditAccountPresenter());
    return instance;
  }

  private MyPaymentsFragment injectMyPaymentsFragment(MyPaymentsFragment instance) {
    MyPaymentsFragment_MembersInjector.injectMPresenter(instance, getMyPaymentsPresenter());
    return instance;
  }

  private MyOrdersListFragment injectMyOrdersListFragment(MyOrdersListFragment instance) {
    MyOrdersListFragment_MembersInjector.injectMPresenter(instance, getMyOrdersListPresenter());
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectMPresenter(instance, getOrderDetailsPresenter());
    return instance;
  }

  private MyBookingsListFragment injectMyBookingsListFragment(MyBookingsListFragment instance) {
    MyBookingsListFragment_MembersInjector.injectMPresenter(instance, getMyBookingsListPresenter());
    return instance;
  }

  private PromotionsListFragment injectPromotionsListFragment(PromotionsListFragment instance) {
    // No-argument presenter; no repository is requested for this screen.
    PromotionsListFragment_MembersInjector.injectMPresenter(instance, new PromotionsListPresenter());
    return instance;
  }

  private PromotionDetailsFragment injectPromotionDetailsFragment(PromotionDetailsFragment instance) {
    PromotionDetailsFragment_MembersInjector.injectMPresenter(instance, getPromotionDetailsPresenter());
    return instance;
  }

  private NewBookingFragment injectNewBookingFragment(NewBookingFragment instance) {
    NewBookingFragment_MembersInjector.injectMPresenter(instance, getNewBookingPresenter());
    return instance;
  }

  private CheckBookingFragment injectCheckBookingFragment(CheckBookingFragment instance) {
    CheckBookingFragment_MembersInjector.injectMPresenter(instance, getCheckBookingPresenter());
    return instance;
  }

  private OrderCategoriesFragment injectOrderCategoriesFragment(OrderCategoriesFragment instance) {
    OrderCategoriesFragment_MembersInjector.injectMPresenter(instance, getOrderCategoriesPresenter());
    return instance;
  }

  private OrderCategoryDetailsFragment injectOrderCategoryDetailsFragment(OrderCategoryDetailsFragment instance) {
    OrderCategoryDetailsFragment_MembersInjector.injectMPresenter(instance, getOrderCategoryDetailsPresenter());
    return instance;
  }

  private ProductsByCategoryListFragment injectProductsByCategoryListFragment(ProductsByCategoryListFragment instance) {
    ProductsByCategoryListFragment_MembersInjector.injectMPresenter(instance, getProductsByCategoryListPresenter());
    return instance;
  }

  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectMPresenter(instance, getMessagesPresenter());
    return instance;
  }

  private MessageDetailsFragment injectMessageDetailsFragment(MessageDetailsFragment instance) {
    MessageDetailsFragment_MembersInjector.injectMPresenter(instance, getMessageDetailsPresenter());
    return instance;
  }

  private GenericScannerFragment injectGenericScannerFragment(GenericScannerFragment instance) {
    GenericScannerFragment_MembersInjector.injectMPresenter(instance, getGenericScannerPresenter());
    return instance;
  }

  private SimpleCommerceDetailsFragment injectSimpleCommerceDetailsFragment(SimpleCommerceDetailsFragment instance) {
    SimpleCommerceDetailsFragment_MembersInjector.injectMPresenter(instance, getSimpleCommerceDetailsPresenter());
    return instance;
  }

  private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
    CouponDetailsFragment_MembersInjector.injectMPresenter(instance, getCouponDetailsPresenter());
    return instance;
  }

  private MyCouponsFragment injectMyCouponsFragment(MyCouponsFragment instance) {
    MyCouponsFragment_MembersInjector.injectMPresenter(instance, getMyCouponsPresenter());
    return instance;
  }

  private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment instance) {
    RewardDetailsFragment_MembersInjector.injectMPresenter(instance, getRewardDetailsPresenter());
    return instance;
  }

  private RewardsListFragment injectRewardsListFragment(RewardsListFragment instance) {
    // No-argument presenter, like the promotions list screen.
    RewardsListFragment_MembersInjector.injectMPresenter(instance, new RewardsListPresenter());
    return instance;
  }

  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    // No-argument presenter; injecting TutorialFragment never touches appComponent or the Context
    // provider.
    TutorialFragment_MembersInjector.injectMPresenter(instance, new TutorialPresenter());
    return instance;
  }

  private ExternalCommerceDetailsFragment injectExternalCommerceDetailsFragment(ExternalCommerceDetailsFragment instance) {
    // No-argument presenter, although the commerce details graph does build an external commerce
    // use case for its own presenter.
    ExternalCommerceDetailsFragment_MembersInjector.injectMPresenter(instance, new ExternalCommerceDetailsPresenter());
    return instance;
  }

  private NewExternalBookingFragment injectNewExternalBookingFragment(NewExternalBookingFragment instance) {
    NewExternalBookingFragment_MembersInjector.injectMPresenter(instance, getNewExternalBookingPresenter());
    return instance;
  }

  // Sets mOrdersRepository on an instance that has already received ordersRepository through its
  // constructor; the field value comes from a separate appComponent request with its own null
  // check.
  private GetMenuByCommerceUsecase injectGetMenuByCommerceUsecase(GetMenuByCommerceUsecase instance) {
    GetMenuByCommerceUsecase_MembersInjector.injectMOrdersRepository(instance, checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommerceCatalogueFragment injectCommerceCatalogueFragment(CommerceCatalogueFragment instance) {
    CommerceCatalogueFragment_MembersInjector.injectMPresenter(instance, getCommerceCataloguePresenter());
    return instance;
  }

  private FavoriteCommercesListFragment injectFavoriteCommercesListFragment(FavoriteCommercesListFragment instance) {
    FavoriteCommercesListFragment_MembersInjector.injectMPresenter(instance, getFavoriteCommercesListPresenter());
    return instance;
  }

  // Collects the two inputs build() requires. Each setter rejects null at once with
  // NullPointerException, and calling a setter again replaces the earlier value.
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * ActivityModule is checked before AppComponent, so if both are missing the failure names
     * ActivityModule. checkBuilderRequirement throws IllegalStateException for whichever input is
     * still null. Each successful call makes a new component with its own Context provider, so two
     * components built from one Builder do not share a memoized Context.
     */
    public FragmentsComponent build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentsComponent(activityModule, appComponent);
    }
  }
}
