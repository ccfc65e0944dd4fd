/*
 * Declares the Dagger component that injects the activity screens. It lives in the @Activity scope
 * and takes ActivityModule for activity-level bindings. It depends on AppComponent, so it can use
 * only the app-wide objects that AppComponent exposes through its provision methods. Because it
 * extends ActivityComponent, it offers context() as well as activityContext(). Each activity
 * passes itself to the inject overload for its own class, after which Dagger has filled that
 * activity's @Inject fields and methods.
 */
package com.ixberio.klikinapp.injector.components;

import android.content.Context;

import com.ixberio.klikinapp.injector.Activity;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.activities.CartCheckoutActivity;
import com.ixberio.klikinapp.views.activities.CartDetailsActivity;
import com.ixberio.klikinapp.views.activities.CartPromotionsActivity;
import com.ixberio.klikinapp.views.activities.CommerceCatalogueActivity;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.HowToGetKliksActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.MapContainerActivity;
import com.ixberio.klikinapp.views.activities.MasterpassPaymentFinishedActivity;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.NewPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.OrderConfirmationActivity;
import com.ixberio.klikinapp.views.activities.OrderContactActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentCardsActivity;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity;
import com.ixberio.klikinapp.views.activities.PaymentScannerActivity;
import com.ixberio.klikinapp.views.activities.PaymentSuccessActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentWebViewActivity;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity;
import com.ixberio.klikinapp.views.activities.RegistrationActivity;
import com.ixberio.klikinapp.views.activities.RegistrationConfirmationActivity;
import com.ixberio.klikinapp.views.activities.ReminderActivity;
import com.ixberio.klikinapp.views.activities.SelectPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.ServiceConfirmationActivity;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent extends ActivityComponent {

    /**
     * Returns a Context from the component's bindings, which come from ActivityModule and from
     * what AppComponent exposes. It sits beside the inherited context(), and both resolve through
     * Dagger's single Context binding.
     */
    Context activityContext();

    /**
     * Dagger chooses the overload by the argument's static type at compile time, so pass the
     * concrete activity. An activity class with no overload here cannot be injected by this
     * component, so a new screen needs its own method.
     */
    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(SingleHomeActivity activity);

    void inject(FavoriteCommercesActivity activity);

    void inject(MapContainerActivity activity);

    void inject(HowToGetKliksActivity activity);

    void inject(RegistrationActivity activity);

    void inject(ReminderActivity activity);

    void inject(OrderTypeActivity activity);

    void inject(OrderContactActivity activity);

    void inject(ProductDetailsActivity activity);

    void inject(CartDetailsActivity activity);

    void inject(PaymentOptionsActivity activity);

    void inject(NewOrderActivity activity);

    void inject(NewPaymentCardActivity activity);

    void inject(SelectPaymentCardActivity activity);

    void inject(PaymentWebViewActivity activity);

    void inject(MasterpassPaymentFinishedActivity activity);

    void inject(OrderConfirmationActivity activity);

    void inject(CommerceCatalogueActivity activity);

    void inject(ServicesActivity activity);

    void inject(ServiceDetailsActivity activity);

    void inject(ServiceConfirmationActivity activity);

    void inject(RegistrationConfirmationActivity registrationConfirmation);

    void inject(HomeActivity homeActivity);

    void inject(PaymentTypeActivity paymentTypeActivity);

    void inject(PaymentCardsActivity paymentCardsActivity);

    void inject(CartCheckoutActivity cartCheckoutActivity);

    void inject(PaymentScannerActivity paymentScannerActivity);

    void inject(PaymentSuccessActivity paymentSuccessActivity);

    void inject(CartPromotionsActivity cartPromotionsActivity);
}
