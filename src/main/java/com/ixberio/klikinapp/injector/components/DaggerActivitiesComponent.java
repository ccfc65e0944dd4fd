/*
 * Wires the activity-level object graph: the public inject overloads fill an activity's fields
 * with a credentials preference and a presenter, whose use cases are built on the spot from
 * repositories taken from the AppComponent. A Builder must be given both an ActivityModule and an
 * AppComponent before build passes them to the private constructor. The only state kept is the
 * AppComponent reference and one DoubleCheck-wrapped provider of the activity Context, so
 * context(), activityContext() and every presenter that takes a Context share one instance.
 * Nothing else is cached: presenters and use cases are built anew on each inject call.
 */
package com.ixberio.klikinapp.injector.components;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.CreateBookingUsecase;
import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.bookings.GetResourcesUsecase;
import com.ixberio.klikinapp.domain.bookings.GetServicesUsecase;
import com.ixberio.klikinapp.domain.cards.CreatePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.DeletePaymentCardUseCase;
import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.domain.cards.SetFavoritePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.SetPaymentCardAliasUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.GetFranchisePublicInfoUsecase;
import com.ixberio.klikinapp.domain.customers.CreateCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.EditCustomerUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;
import com.ixberio.klikinapp.domain.notifications.GetSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SendSurveyUsecase;
import com.ixberio.klikinapp.domain.notifications.SetDeviceUsecase;
import com.ixberio.klikinapp.domain.notifications.UnregisterDeviceUsecase;
import com.ixberio.klikinapp.domain.orders.CreateOrderUsecase;
import com.ixberio.klikinapp.domain.orders.GetDeliveryAreaUseCase;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase_Factory;
import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase_MembersInjector;
import com.ixberio.klikinapp.domain.orders.GetOrderByIdUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderSlotsUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrdersAvailabilityUsecase;
import com.ixberio.klikinapp.domain.payments.CreatePaymentUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.payments.VerifyPaymentUsecase;
import com.ixberio.klikinapp.domain.points.AddCustomerToFranchiseUsecase;
import com.ixberio.klikinapp.domain.points.AddWhiteLabelLoginTransactionUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;
import com.ixberio.klikinapp.domain.promotions.CheckDiscountCodesAvailabilityUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCheckinPromotionUsecase;
import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionDiscountsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.domain.promotions.VerifyDiscountCodeUsecase;
import com.ixberio.klikinapp.domain.security.GetLopdInfoUsecase;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.domain.security.LogoutUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.domain.security.RememberPasswordUsecase;
import com.ixberio.klikinapp.domain.thirdparties.GetExternalCommerceUseCase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.injector.modules.ActivityModule_ProvideActivityContextFactory;
import com.ixberio.klikinapp.mvp.presenters.CartCheckoutPresenter;
import com.ixberio.klikinapp.mvp.presenters.CartDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.CartPromotionsPresenter;
import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;
import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesPresenter;
import com.ixberio.klikinapp.mvp.presenters.HomePresenter;
import com.ixberio.klikinapp.mvp.presenters.HowToGetKliksPresenter;
import com.ixberio.klikinapp.mvp.presenters.LoginPresenter;
import com.ixberio.klikinapp.mvp.presenters.MapContainerPresenter;
import com.ixberio.klikinapp.mvp.presenters.MasterpassPaymentFinishedPresenter;
import com.ixberio.klikinapp.mvp.presenters.NewOrderPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderConfirmationPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderContactPresenter;
import com.ixberio.klikinapp.mvp.presenters.OrderTypePresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentCardsPresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentOptionsPresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentScannerPresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentSuccessPresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentTypePresenter;
import com.ixberio.klikinapp.mvp.presenters.PaymentWebViewPresenter;
import com.ixberio.klikinapp.mvp.presenters.ProductDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.RegistrationConfirmationPresenter;
import com.ixberio.klikinapp.mvp.presenters.RegistrationPresenter;
import com.ixberio.klikinapp.mvp.presenters.ReminderPresenter;
import com.ixberio.klikinapp.mvp.presenters.ServiceConfirmationPresenter;
import com.ixberio.klikinapp.mvp.presenters.ServiceDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.ServicesPresenter;
import com.ixberio.klikinapp.mvp.presenters.SelectPaymentCardPresenter;
import com.ixberio.klikinapp.mvp.presenters.SingleHomePresenter;
import com.ixberio.klikinapp.mvp.presenters.SplashPresenter;
import com.ixberio.klikinapp.views.activities.BaseActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.CartCheckoutActivity;
import com.ixberio.klikinapp.views.activities.CartCheckoutActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.CartDetailsActivity;
import com.ixberio.klikinapp.views.activities.CartDetailsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.CartPromotionsActivity;
import com.ixberio.klikinapp.views.activities.CartPromotionsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.CommerceCatalogueActivity;
import com.ixberio.klikinapp.views.activities.CommerceCatalogueActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.HowToGetKliksActivity;
import com.ixberio.klikinapp.views.activities.HowToGetKliksActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.MapContainerActivity;
import com.ixberio.klikinapp.views.activities.MapContainerActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.MasterpassPaymentFinishedActivity;
import com.ixberio.klikinapp.views.activities.MasterpassPaymentFinishedActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.NewOrderActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.NewPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.OrderConfirmationActivity;
import com.ixberio.klikinapp.views.activities.OrderConfirmationActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.OrderContactActivity;
import com.ixberio.klikinapp.views.activities.OrderContactActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentCardsActivity;
import com.ixberio.klikinapp.views.activities.PaymentCardsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentScannerActivity;
import com.ixberio.klikinapp.views.activities.PaymentScannerActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentSuccessActivity;
import com.ixberio.klikinapp.views.activities.PaymentSuccessActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.PaymentWebViewActivity;
import com.ixberio.klikinapp.views.activities.PaymentWebViewActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.RegistrationActivity;
import com.ixberio.klikinapp.views.activities.RegistrationActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.RegistrationConfirmationActivity;
import com.ixberio.klikinapp.views.activities.RegistrationConfirmationActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.ReminderActivity;
import com.ixberio.klikinapp.views.activities.ReminderActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.SelectPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.SelectPaymentCardActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.ServiceConfirmationActivity;
import com.ixberio.klikinapp.views.activities.ServiceConfirmationActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.activities.ServicesActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity_MembersInjector;
import com.ixberio.klikinapp.views.activities.SplashActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Every object fetched from the AppComponent passes through checkNotNull, so a null repository or
 * token preference fails with a NullPointerException during injection, not later inside a
 * presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesComponent implements ActivitiesComponent {
  // Assigned once in initialize and never reassigned; DoubleCheck calls the module factory on the
  // first get and returns that same Context on all later gets, guarded by double-checked locking.
  private Provider<Context> provideActivityContextProvider;

  // Source of every repository and of tokenPreference; it is asked for nothing until an inject
  // method, presenter getter or use case getter runs.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module or AppComponent.
  private DaggerActivitiesComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The AppComponent field is assigned first; initialize then builds the context provider from
    // the module.
    initialize(activityModuleParam, appComponentParam);
  }

  // Call activityModule and appComponent on the returned Builder, in either order, then build.
  public static Builder builder() {
    return new Builder();
  }

  // Each use case getter follows one pattern: fetch one repository from the AppComponent, check it
  // with the message shown, and construct a new use case around it. Here the security repository
  // feeds a RefreshTokenUsecase that, in this component, only getSplashPresenter asks for.
  private RefreshTokenUsecase getRefreshTokenUsecase() {
    return new RefreshTokenUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Built fresh for each of its three callers, getSplashPresenter, getSingleHomePresenter and
  // getHomePresenter, so those presenters never share an instance.
  private GetCustomerUsecase getGetCustomerUsecase() {
    return new GetCustomerUsecase(checkNotNull(appComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Shared by the splash, login and registration presenters, each receiving its own instance over
  // the commerces repository.
  private GetCommercesByFranchiseUsecase getGetCommercesByFranchiseUsecase() {
    return new GetCommercesByFranchiseUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Uses whiteLabelRepository; requested by the splash, single-home and home presenters.
  private GetWhiteLabelGroupConfigUsecase getGetWhiteLabelGroupConfigUsecase() {
    return new GetWhiteLabelGroupConfigUsecase(checkNotNull(appComponent.whiteLabelRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Wraps the security repository; only getLoginPresenter calls it.
  private LoginUsecase getLoginUsecase() {
    return new LoginUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Called from both getLoginPresenter and getRegistrationPresenter, so a login screen and a
  // registration screen each hold a separate RegistrationUsecase.
  private RegistrationUsecase getRegistrationUsecase() {
    return new RegistrationUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Reads from the commerces repository, like the commerce and commerces-by-franchise getters;
  // needed by the login and registration presenters.
  private GetFranchisePublicInfoUsecase getGetFranchisePublicInfoUsecase() {
    return new GetFranchisePublicInfoUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Security repository again; LoginPresenter is its only consumer here.
  private GetLopdInfoUsecase getGetLopdInfoUsecase() {
    return new GetLopdInfoUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Built over the customers repository for the single-home and home presenters.
  private CreateCustomerUsecase getCreateCustomerUsecase() {
    return new CreateCustomerUsecase(checkNotNull(appComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Goes to the single-home and home presenters together with UnregisterDeviceUsecase, which both
  // of them also receive.
  private LogoutUsecase getLogoutUsecase() {
    return new LogoutUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Notifications repository; consumed by the same two home presenters.
  private GetMessagesUsecase getGetMessagesUsecase() {
    return new GetMessagesUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Besides SingleHomePresenter, PaymentScannerPresenter takes this use case as its only
  // dependency.
  private GetCommerceUsecase getGetCommerceUsecase() {
    return new GetCommerceUsecase(checkNotNull(appComponent.commercesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Promotions repository; only SingleHomePresenter asks for it.
  private GetCheckinPromotionUsecase getGetCheckinPromotionUsecase() {
    return new GetCheckinPromotionUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Requested by SingleHomePresenter and by OrderTypePresenter, which gets it as its fourth
  // argument after the Context and two order use cases.
  private GetPromotionsUsecase getGetPromotionsUsecase() {
    return new GetPromotionsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Coupons come from the promotions repository; both home presenters receive one.
  private GetCouponsUsecase getGetCouponsUsecase() {
    return new GetCouponsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Notifications repository; built for the single-home and home presenters only.
  private UnregisterDeviceUsecase getUnregisterDeviceUsecase() {
    return new UnregisterDeviceUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Uses pointsRepository, unlike the other home-screen use cases; both home presenters receive
  // it.
  private AddCustomerToFranchiseUsecase getAddCustomerToFranchiseUsecase() {
    return new AddCustomerToFranchiseUsecase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // GetSurveyUsecase and SendSurveyUsecase are always handed together to the single-home and home
  // presenters, in that order.
  private GetSurveyUsecase getGetSurveyUsecase() {
    return new GetSurveyUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SendSurveyUsecase getSendSurveyUsecase() {
    return new SendSurveyUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // thirdPartiesRepository is read only here, and the result goes only to SingleHomePresenter as
  // its last argument.
  private GetExternalCommerceUseCase getGetExternalCommerceUseCase() {
    return new GetExternalCommerceUseCase(checkNotNull(appComponent.thirdPartiesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Not passed to any presenter: injectSingleHomeActivity and injectHomeActivity put it straight
  // into the activity's mSetDeviceUsecase field.
  private SetDeviceUsecase getSetDeviceUsecase() {
    return new SetDeviceUsecase(checkNotNull(appComponent.notificationsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Points configuration feeds three presenters: how-to-get-kliks, payment options and cart
  // checkout.
  private GetPointsConfigUsecase getGetPointsConfigUsecase() {
    return new GetPointsConfigUsecase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The one booking use case given to HowToGetKliksPresenter, alongside the points configuration.
  private GetBookingConfigUsecase getGetBookingConfigUsecase() {
    return new GetBookingConfigUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Only ReminderPresenter needs it.
  private RememberPasswordUsecase getRememberPasswordUsecase() {
    return new RememberPasswordUsecase(checkNotNull(appComponent.securityRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Sits with GetOrdersAvailabilityUsecase and GetOrderSlotsUsecase in OrderTypePresenter.
  private GetOrderPromotionsUsecase getGetOrderPromotionsUsecase() {
    return new GetOrderPromotionsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Orders repository; OrderTypePresenter is the sole consumer.
  private GetOrdersAvailabilityUsecase getGetOrdersAvailabilityUsecase() {
    return new GetOrdersAvailabilityUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Requested by three presenters, order type, order contact and cart promotions, each with its
  // own instance.
  private GetOrderSlotsUsecase getGetOrderSlotsUsecase() {
    return new GetOrderSlotsUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Only OrderContactPresenter uses the delivery area lookup.
  private GetDeliveryAreaUseCase getGetDeliveryAreaUseCase() {
    return new GetDeliveryAreaUseCase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Passed to OrderContactPresenter and RegistrationConfirmationPresenter, built over the
  // customers repository.
  private EditCustomerUsecase getEditCustomerUsecase() {
    return new EditCustomerUsecase(checkNotNull(appComponent.customersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Balance lookups reach the payment options, cart checkout and payment success presenters.
  private GetBalanceUseCase getGetBalanceUseCase() {
    return new GetBalanceUseCase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Payments repository; the payment options and cart promotions presenters each receive one.
  private CreatePaymentUsecase getCreatePaymentUsecase() {
    return new CreatePaymentUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Payment configuration goes to the payment options and cart checkout presenters.
  private GetPaymentConfigUsecase getGetPaymentConfigUsecase() {
    return new GetPaymentConfigUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // PaymentWebViewPresenter's sole dependency.
  private VerifyPaymentUsecase getVerifyPaymentUsecase() {
    return new VerifyPaymentUsecase(checkNotNull(appComponent.paymentsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Unlike its neighbours, this getter builds through GetMenuByCommerceUsecase_Factory and then
  // runs injectGetMenuByCommerceUsecase, so ordersRepository() is requested from the AppComponent
  // twice: once for the constructor and once for the mOrdersRepository field.
  private GetMenuByCommerceUsecase getGetMenuByCommerceUsecase() {
    return injectGetMenuByCommerceUsecase(GetMenuByCommerceUsecase_Factory.newGetMenuByCommerceUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  // ServicesPresenter's only dependency, over the bookings repository.
  private GetServicesUsecase getGetServicesUsecase() {
    return new GetServicesUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Feeds ServiceDetailsPresenter, which takes it before the activity Context.
  private GetResourcesUsecase getGetResourcesUsecase() {
    return new GetResourcesUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Used by ServiceConfirmationPresenter; both creation routes, execute and executeForExternal,
  // are reachable through this one instance.
  private CreateBookingUsecase getCreateBookingUsecase() {
    return new CreateBookingUsecase(checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Points repository; paired with EditCustomerUsecase in RegistrationConfirmationPresenter.
  private AddWhiteLabelLoginTransactionUsecase getAddWhiteLabelLoginTransactionUsecase() {
    return new AddWhiteLabelLoginTransactionUsecase(checkNotNull(appComponent.pointsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // The five payment card getters from here to getDeletePaymentCardUseCase all read
  // paymentCardsRepositoy, and each feeds PaymentCardsPresenter.
  private CreatePaymentCardUsecase getCreatePaymentCardUsecase() {
    return new CreatePaymentCardUsecase(checkNotNull(appComponent.paymentCardsRepositoy(), "Cannot return null from a non-@Nullable component method"));
  }

  // Also reaches CartCheckoutPresenter and, through injectSelectPaymentCardActivity, an inline
  // SelectPaymentCardPresenter.
  private GetPaymentCardsUsecase getGetPaymentCardsUsecase() {
    return new GetPaymentCardsUsecase(checkNotNull(appComponent.paymentCardsRepositoy(), "Cannot return null from a non-@Nullable component method"));
  }

  // Only PaymentCardsPresenter takes it, as its third argument.
  private SetFavoritePaymentCardUsecase getSetFavoritePaymentCardUsecase() {
    return new SetFavoritePaymentCardUsecase(checkNotNull(appComponent.paymentCardsRepositoy(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetPaymentCardAliasUsecase getSetPaymentCardAliasUsecase() {
    return new SetPaymentCardAliasUsecase(checkNotNull(appComponent.paymentCardsRepositoy(), "Cannot return null from a non-@Nullable component method"));
  }

  // Last of PaymentCardsPresenter's five arguments.
  private DeletePaymentCardUseCase getDeletePaymentCardUseCase() {
    return new DeletePaymentCardUseCase(checkNotNull(appComponent.paymentCardsRepositoy(), "Cannot return null from a non-@Nullable component method"));
  }

  // The three promotion getters from here to getGetOrderPromotionDiscountsUsecase go only to
  // CartCheckoutPresenter.
  private CheckDiscountCodesAvailabilityUsecase getCheckDiscountCodesAvailabilityUsecase() {
    return new CheckDiscountCodesAvailabilityUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private VerifyDiscountCodeUsecase getVerifyDiscountCodeUsecase() {
    return new VerifyDiscountCodeUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOrderPromotionDiscountsUsecase getGetOrderPromotionDiscountsUsecase() {
    return new GetOrderPromotionDiscountsUsecase(checkNotNull(appComponent.promotionsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // CreateOrderUsecase and GetOrderByIdUsecase both serve only CartPromotionsPresenter.
  private CreateOrderUsecase getCreateOrderUsecase() {
    return new CreateOrderUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOrderByIdUsecase getGetOrderByIdUsecase() {
    return new GetOrderByIdUsecase(checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Presenter getters call the use case getters above, so building one presenter builds its whole
  // dependency tree anew. SplashPresenter receives the token preference first, then the
  // refresh-token, customer, commerces-by-franchise and white-label use cases; the argument order
  // must match its constructor.
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"), getRefreshTokenUsecase(), getGetCustomerUsecase(), getGetCommercesByFranchiseUsecase(), getGetWhiteLabelGroupConfigUsecase());
  }

  // Six arguments; tokenPreference sits fifth, between GetLopdInfoUsecase and
  // GetCommercesByFranchiseUsecase.
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(getLoginUsecase(), getRegistrationUsecase(), getGetFranchisePublicInfoUsecase(), getGetLopdInfoUsecase(), checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"), getGetCommercesByFranchiseUsecase());
  }

  // Widest presenter here, with fifteen arguments: fourteen new use cases plus the token
  // preference in fifth place. CreateCustomerUsecase comes before LogoutUsecase here, the reverse
  // of HomePresenter's order.
  private SingleHomePresenter getSingleHomePresenter() {
    return new SingleHomePresenter(getGetCustomerUsecase(), getCreateCustomerUsecase(), getLogoutUsecase(), getGetMessagesUsecase(), checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"), getGetCommerceUsecase(), getGetCheckinPromotionUsecase(), getGetPromotionsUsecase(), getGetCouponsUsecase(), getUnregisterDeviceUsecase(), getAddCustomerToFranchiseUsecase(), getGetSurveyUsecase(), getSendSurveyUsecase(), getGetWhiteLabelGroupConfigUsecase(), getGetExternalCommerceUseCase());
  }

  // Combines points and booking configuration; no Context or token preference.
  private HowToGetKliksPresenter getHowToGetKliksPresenter() {
    return new HowToGetKliksPresenter(getGetPointsConfigUsecase(), getGetBookingConfigUsecase());
  }

  // Like LoginPresenter without the login and GetLopdInfoUsecase arguments; tokenPreference is
  // third of four.
  private RegistrationPresenter getRegistrationPresenter() {
    return new RegistrationPresenter(getRegistrationUsecase(), getGetFranchisePublicInfoUsecase(), checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"), getGetCommercesByFranchiseUsecase());
  }

  // One dependency, a new RememberPasswordUsecase each time.
  private ReminderPresenter getReminderPresenter() {
    return new ReminderPresenter(getRememberPasswordUsecase());
  }

  // Presenters that take a Context get it from provideActivityContextProvider, so within one
  // component all seven of them share the Context the ActivityModule supplied. Here it is the
  // first argument, followed by four order and promotion use cases.
  private OrderTypePresenter getOrderTypePresenter() {
    return new OrderTypePresenter(provideActivityContextProvider.get(), getGetOrderPromotionsUsecase(), getGetOrdersAvailabilityUsecase(), getGetPromotionsUsecase(), getGetOrderSlotsUsecase());
  }

  // Context first, then slots, delivery area and customer editing.
  private OrderContactPresenter getOrderContactPresenter() {
    return new OrderContactPresenter(provideActivityContextProvider.get(), getGetOrderSlotsUsecase(), getGetDeliveryAreaUseCase(), getEditCustomerUsecase());
  }

  // Context first, then balance, create payment, points configuration and payment configuration.
  private PaymentOptionsPresenter getPaymentOptionsPresenter() {
    return new PaymentOptionsPresenter(provideActivityContextProvider.get(), getGetBalanceUseCase(), getCreatePaymentUsecase(), getGetPointsConfigUsecase(), getGetPaymentConfigUsecase());
  }

  private PaymentWebViewPresenter getPaymentWebViewPresenter() {
    return new PaymentWebViewPresenter(getVerifyPaymentUsecase());
  }

  // Receives the menu use case built through the factory plus member injection.
  private CommerceCataloguePresenter getCommerceCataloguePresenter() {
    return new CommerceCataloguePresenter(getGetMenuByCommerceUsecase());
  }

  private ServicesPresenter getServicesPresenter() {
    return new ServicesPresenter(getGetServicesUsecase());
  }

  // Context is the second argument here, the reverse of the order and payment presenters.
  private ServiceDetailsPresenter getServiceDetailsPresenter() {
    return new ServiceDetailsPresenter(getGetResourcesUsecase(), provideActivityContextProvider.get());
  }

  // Same argument order as ServiceDetailsPresenter: use case, then Context.
  private ServiceConfirmationPresenter getServiceConfirmationPresenter() {
    return new ServiceConfirmationPresenter(getCreateBookingUsecase(), provideActivityContextProvider.get());
  }

  // Two arguments: customer editing and the white-label login transaction.
  private RegistrationConfirmationPresenter getRegistrationConfirmationPresenter() {
    return new RegistrationConfirmationPresenter(getEditCustomerUsecase(), getAddWhiteLabelLoginTransactionUsecase());
  }

  // Eleven arguments; LogoutUsecase precedes CreateCustomerUsecase and tokenPreference is fourth,
  // so its order differs from getSingleHomePresenter.
  private HomePresenter getHomePresenter() {
    return new HomePresenter(getGetCustomerUsecase(), getLogoutUsecase(), getCreateCustomerUsecase(), checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"), getGetMessagesUsecase(), getGetCouponsUsecase(), getUnregisterDeviceUsecase(), getAddCustomerToFranchiseUsecase(), getGetSurveyUsecase(), getSendSurveyUsecase(), getGetWhiteLabelGroupConfigUsecase());
  }

  // All five arguments are payment card use cases over paymentCardsRepositoy.
  private PaymentCardsPresenter getPaymentCardsPresenter() {
    return new PaymentCardsPresenter(getCreatePaymentCardUsecase(), getGetPaymentCardsUsecase(), getSetFavoritePaymentCardUsecase(), getSetPaymentCardAliasUsecase(), getDeletePaymentCardUseCase());
  }

  // Eight arguments: Context, payment configuration, points configuration, balance, the three
  // discount and promotion use cases, then payment cards.
  private CartCheckoutPresenter getCartCheckoutPresenter() {
    return new CartCheckoutPresenter(provideActivityContextProvider.get(), getGetPaymentConfigUsecase(), getGetPointsConfigUsecase(), getGetBalanceUseCase(), getCheckDiscountCodesAvailabilityUsecase(), getVerifyDiscountCodeUsecase(), getGetOrderPromotionDiscountsUsecase(), getGetPaymentCardsUsecase());
  }

  // Only the commerce lookup, shared in type but not in instance with SingleHomePresenter.
  private PaymentScannerPresenter getPaymentScannerPresenter() {
    return new PaymentScannerPresenter(getGetCommerceUsecase());
  }

  private PaymentSuccessPresenter getPaymentSuccessPresenter() {
    return new PaymentSuccessPresenter(getGetBalanceUseCase());
  }

  // Context first; pairs the order and payment creation use cases with slot lookup and
  // order-by-id.
  private CartPromotionsPresenter getCartPromotionsPresenter() {
    return new CartPromotionsPresenter(provideActivityContextProvider.get(), getGetOrderSlotsUsecase(), getCreateOrderUsecase(), getCreatePaymentUsecase(), getGetOrderByIdUsecase());
  }

  // Runs once, from the constructor. ActivityModule_ProvideActivityContextFactory calls the
  // module's provider method, and DoubleCheck.provider makes that call happen at most once per
  // component.
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
  }

  // context() and activityContext() read the same scoped provider, so both return one identical
  // Context instance.
  @Override
  public Context context() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  // Each public inject overload only delegates to a private injectX method, which sets fields and
  // returns the instance; that return value is dropped here.
  @Override
  public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
  }

  // Overloads are picked by the argument's compile-time type, so an object passed as one of these
  // activity types gets exactly the fields set by that type's injector.
  @Override
  public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
  }

  // Leads to three field assignments rather than two; see injectSingleHomeActivity.
  @Override
  public void inject(SingleHomeActivity activity) {
      injectSingleHomeActivity(activity);
  }

  @Override
  public void inject(FavoriteCommercesActivity activity) {
      injectFavoriteCommercesActivity(activity);
  }

  @Override
  public void inject(MapContainerActivity activity) {
      injectMapContainerActivity(activity);
  }

  @Override
  public void inject(HowToGetKliksActivity activity) {
      injectHowToGetKliksActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
  }

  @Override
  public void inject(ReminderActivity activity) {
      injectReminderActivity(activity);
  }

  @Override
  public void inject(OrderTypeActivity activity) {
      injectOrderTypeActivity(activity);
  }

  @Override
  public void inject(OrderContactActivity activity) {
      injectOrderContactActivity(activity);
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
  }

  @Override
  public void inject(CartDetailsActivity activity) {
      injectCartDetailsActivity(activity);
  }

  @Override
  public void inject(PaymentOptionsActivity activity) {
      injectPaymentOptionsActivity(activity);
  }

  @Override
  public void inject(NewOrderActivity activity) {
      injectNewOrderActivity(activity);
  }

  @Override
  public void inject(NewPaymentCardActivity activity) {
      injectNewPaymentCardActivity(activity);
  }

  @Override
  public void inject(SelectPaymentCardActivity activity) {
      injectSelectPaymentCardActivity(activity);
  }

  @Override
  public void inject(PaymentWebViewActivity activity) {
      injectPaymentWebViewActivity(activity);
  }

  @Override
  public void inject(MasterpassPaymentFinishedActivity activity) {
      injectMasterpassPaymentFinishedActivity(activity);
  }

  @Override
  public void inject(OrderConfirmationActivity activity) {
      injectOrderConfirmationActivity(activity);
  }

  @Override
  public void inject(CommerceCatalogueActivity activity) {
      injectCommerceCatalogueActivity(activity);
  }

  @Override
  public void inject(ServicesActivity activity) {
      injectServicesActivity(activity);
  }

  @Override
  public void inject(ServiceDetailsActivity activity) {
      injectServiceDetailsActivity(activity);
  }

  @Override
  public void inject(ServiceConfirmationActivity activity) {
      injectServiceConfirmationActivity(activity);
  }

  @Override
  public void inject(RegistrationConfirmationActivity registrationConfirmation) {
      injectRegistrationConfirmationActivity(registrationConfirmation);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(PaymentTypeActivity paymentTypeActivity) {
      injectPaymentTypeActivity(paymentTypeActivity);
  }

  @Override
  public void inject(PaymentCardsActivity paymentCardsActivity) {
      injectPaymentCardsActivity(paymentCardsActivity);
  }

  @Override
  public void inject(CartCheckoutActivity cartCheckoutActivity) {
      injectCartCheckoutActivity(cartCheckoutActivity);
  }

  @Override
  public void inject(PaymentScannerActivity paymentScannerActivity) {
      injectPaymentScannerActivity(paymentScannerActivity);
  }

  @Override
  public void inject(PaymentSuccessActivity paymentSuccessActivity) {
      injectPaymentSuccessActivity(paymentSuccessActivity);
  }

  @Override
  public void inject(CartPromotionsActivity cartPromotionsActivity) {
      injectCartPromotionsActivity(cartPromotionsActivity);
  }

  // Member injection order: the BaseActivity field mCredentialsPreference first, then the
  // presenter; each call builds a new SplashPresenter.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  // Same two steps; a new LoginPresenter and its six dependencies per call.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  // Three fields: credentials preference, presenter, and mSetDeviceUsecase, a SetDeviceUsecase
  // that goes to the activity itself rather than to the presenter.
  private SingleHomeActivity injectSingleHomeActivity(SingleHomeActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    SingleHomeActivity_MembersInjector.injectMPresenter(instance, getSingleHomePresenter());
    SingleHomeActivity_MembersInjector.injectMSetDeviceUsecase(instance, getSetDeviceUsecase());
    return instance;
  }

  // FavoriteCommercesPresenter has a no-argument constructor and is created directly with new; it
  // receives no use cases.
  private FavoriteCommercesActivity injectFavoriteCommercesActivity(FavoriteCommercesActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    FavoriteCommercesActivity_MembersInjector.injectMPresenter(instance, new FavoriteCommercesPresenter());
    return instance;
  }

  // The only injector here that does not call BaseActivity_MembersInjector, so
  // mCredentialsPreference is not set for MapContainerActivity by this component.
  private MapContainerActivity injectMapContainerActivity(MapContainerActivity instance) {
    MapContainerActivity_MembersInjector.injectMPresenter(instance, new MapContainerPresenter());
    return instance;
  }

  // Credentials, then the presenter built from points and booking configuration.
  private HowToGetKliksActivity injectHowToGetKliksActivity(HowToGetKliksActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    HowToGetKliksActivity_MembersInjector.injectMPresenter(instance, getHowToGetKliksPresenter());
    return instance;
  }

  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    RegistrationActivity_MembersInjector.injectMPresenter(instance, getRegistrationPresenter());
    return instance;
  }

  private ReminderActivity injectReminderActivity(ReminderActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    ReminderActivity_MembersInjector.injectMPresenter(instance, getReminderPresenter());
    return instance;
  }

  // Builds OrderTypePresenter, which reads the scoped activity Context.
  private OrderTypeActivity injectOrderTypeActivity(OrderTypeActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    OrderTypeActivity_MembersInjector.injectMPresenter(instance, getOrderTypePresenter());
    return instance;
  }

  private OrderContactActivity injectOrderContactActivity(OrderContactActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    OrderContactActivity_MembersInjector.injectMPresenter(instance, getOrderContactPresenter());
    return instance;
  }

  // ProductDetailsPresenter, CartDetailsPresenter and NewOrderPresenter are each built with new
  // and no arguments.
  private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsActivity_MembersInjector.injectMPresenter(instance, new ProductDetailsPresenter());
    return instance;
  }

  private CartDetailsActivity injectCartDetailsActivity(CartDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    CartDetailsActivity_MembersInjector.injectMPresenter(instance, new CartDetailsPresenter());
    return instance;
  }

  private PaymentOptionsActivity injectPaymentOptionsActivity(PaymentOptionsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentOptionsActivity_MembersInjector.injectMPresenter(instance, getPaymentOptionsPresenter());
    return instance;
  }

  private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    NewOrderActivity_MembersInjector.injectMPresenter(instance, new NewOrderPresenter());
    return instance;
  }

  // Sets only the credentials preference; NewPaymentCardActivity receives no presenter from this
  // component.
  private NewPaymentCardActivity injectNewPaymentCardActivity(NewPaymentCardActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Uses injectPresenter, not injectMPresenter, and builds SelectPaymentCardPresenter inline
  // around a new GetPaymentCardsUsecase instead of through a presenter getter.
  private SelectPaymentCardActivity injectSelectPaymentCardActivity(SelectPaymentCardActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    SelectPaymentCardActivity_MembersInjector.injectPresenter(instance, new SelectPaymentCardPresenter(getGetPaymentCardsUsecase()));
    return instance;
  }

  private PaymentWebViewActivity injectPaymentWebViewActivity(PaymentWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentWebViewActivity_MembersInjector.injectMPresenter(instance, getPaymentWebViewPresenter());
    return instance;
  }

  // MasterpassPaymentFinishedPresenter and OrderConfirmationPresenter take no dependencies.
  private MasterpassPaymentFinishedActivity injectMasterpassPaymentFinishedActivity(MasterpassPaymentFinishedActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    MasterpassPaymentFinishedActivity_MembersInjector.injectMPresenter(instance, new MasterpassPaymentFinishedPresenter());
    return instance;
  }

  private OrderConfirmationActivity injectOrderConfirmationActivity(OrderConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    OrderConfirmationActivity_MembersInjector.injectMPresenter(instance, new OrderConfirmationPresenter());
    return instance;
  }

  // The presenter receives the factory-built, member-injected GetMenuByCommerceUsecase.
  private CommerceCatalogueActivity injectCommerceCatalogueActivity(CommerceCatalogueActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    CommerceCatalogueActivity_MembersInjector.injectMPresenter(instance, getCommerceCataloguePresenter());
    return instance;
  }

  private ServicesActivity injectServicesActivity(ServicesActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    ServicesActivity_MembersInjector.injectMPresenter(instance, getServicesPresenter());
    return instance;
  }

  // Both booking detail screens, here and in injectServiceConfirmationActivity, get presenters
  // holding the shared activity Context.
  private ServiceDetailsActivity injectServiceDetailsActivity(ServiceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    ServiceDetailsActivity_MembersInjector.injectMPresenter(instance, getServiceDetailsPresenter());
    return instance;
  }

  private ServiceConfirmationActivity injectServiceConfirmationActivity(ServiceConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    ServiceConfirmationActivity_MembersInjector.injectMPresenter(instance, getServiceConfirmationPresenter());
    return instance;
  }

  private RegistrationConfirmationActivity injectRegistrationConfirmationActivity(RegistrationConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    RegistrationConfirmationActivity_MembersInjector.injectMPresenter(instance, getRegistrationConfirmationPresenter());
    return instance;
  }

  // Mirrors injectSingleHomeActivity: credentials, presenter, then mSetDeviceUsecase.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeActivity_MembersInjector.injectMSetDeviceUsecase(instance, getSetDeviceUsecase());
    return instance;
  }

  // PaymentTypePresenter is constructed with no arguments.
  private PaymentTypeActivity injectPaymentTypeActivity(PaymentTypeActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentTypeActivity_MembersInjector.injectMPresenter(instance, new PaymentTypePresenter());
    return instance;
  }

  private PaymentCardsActivity injectPaymentCardsActivity(PaymentCardsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentCardsActivity_MembersInjector.injectMPresenter(instance, getPaymentCardsPresenter());
    return instance;
  }

  private CartCheckoutActivity injectCartCheckoutActivity(CartCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    CartCheckoutActivity_MembersInjector.injectMPresenter(instance, getCartCheckoutPresenter());
    return instance;
  }

  private PaymentScannerActivity injectPaymentScannerActivity(PaymentScannerActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentScannerActivity_MembersInjector.injectMPresenter(instance, getPaymentScannerPresenter());
    return instance;
  }

  private PaymentSuccessActivity injectPaymentSuccessActivity(PaymentSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    PaymentSuccessActivity_MembersInjector.injectMPresenter(instance, getPaymentSuccessPresenter());
    return instance;
  }

  // CartPromotionsPresenter is one of the seven presenters here that take the shared activity
  // Context.
  private CartPromotionsActivity injectCartPromotionsActivity(CartPromotionsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, checkNotNull(appComponent.tokenPreference(), "Cannot return null from a non-@Nullable component method"));
    CartPromotionsActivity_MembersInjector.injectMPresenter(instance, getCartPromotionsPresenter());
    return instance;
  }

  // Field injection for GetMenuByCommerceUsecase: sets mOrdersRepository after the constructor has
  // run, using a second ordersRepository() call on the AppComponent.
  private GetMenuByCommerceUsecase injectGetMenuByCommerceUsecase(GetMenuByCommerceUsecase instance) {
    GetMenuByCommerceUsecase_MembersInjector.injectMOrdersRepository(instance, checkNotNull(appComponent.ordersRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Holds the two required inputs until build; calling build twice gives two components that share
  // the module and AppComponent but each have their own scoped Context provider.
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing type if a setter
     * was never called, checking the module before the AppComponent; otherwise a new component is
     * returned as the ActivitiesComponent interface.
     */
    public ActivitiesComponent build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesComponent(activityModule, appComponent);
    }
  }
}
