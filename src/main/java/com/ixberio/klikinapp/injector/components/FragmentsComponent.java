/*
 * Declares the Dagger component that fills the app's fragments with dependencies, combining the
 * bindings taken from AppComponent with the Context supplied by ActivityModule. Building it needs
 * an AppComponent instance and an ActivityModule instance, and Dagger then implements
 * activityContext() and every inject method. A fragment's @Inject fields are filled only once the
 * fragment passes itself to the matching inject method, so that call has to come before those
 * fields are read. Making a new fragment injectable means adding another inject overload here.
 */
package com.ixberio.klikinapp.injector.components;

import android.content.Context;

import com.ixberio.klikinapp.injector.Activity;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.fragments.CheckBookingFragment;
import com.ixberio.klikinapp.views.fragments.CommerceCatalogueFragment;
import com.ixberio.klikinapp.views.fragments.CommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.CommerceMoreInfoFragment;
import com.ixberio.klikinapp.views.fragments.CommercesListFragment;
import com.ixberio.klikinapp.views.fragments.CouponDetailsFragment;
import com.ixberio.klikinapp.views.fragments.EditAccountFragment;
import com.ixberio.klikinapp.views.fragments.ExternalCommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.FavoriteCommercesListFragment;
import com.ixberio.klikinapp.views.fragments.GenericScannerFragment;
import com.ixberio.klikinapp.views.fragments.MapFragment;
import com.ixberio.klikinapp.views.fragments.MessageDetailsFragment;
import com.ixberio.klikinapp.views.fragments.MessagesFragment;
import com.ixberio.klikinapp.views.fragments.MyAccountFragment;
import com.ixberio.klikinapp.views.fragments.MyBookingsListFragment;
import com.ixberio.klikinapp.views.fragments.MyCouponsFragment;
import com.ixberio.klikinapp.views.fragments.MyOrdersListFragment;
import com.ixberio.klikinapp.views.fragments.MyPaymentsFragment;
import com.ixberio.klikinapp.views.fragments.NewBookingFragment;
import com.ixberio.klikinapp.views.fragments.NewExternalBookingFragment;
import com.ixberio.klikinapp.views.fragments.OrderCategoriesFragment;
import com.ixberio.klikinapp.views.fragments.OrderCategoryDetailsFragment;
import com.ixberio.klikinapp.views.fragments.OrderDetailsFragment;
import com.ixberio.klikinapp.views.fragments.ProductsByCategoryListFragment;
import com.ixberio.klikinapp.views.fragments.PromotionDetailsFragment;
import com.ixberio.klikinapp.views.fragments.PromotionsListFragment;
import com.ixberio.klikinapp.views.fragments.RewardDetailsFragment;
import com.ixberio.klikinapp.views.fragments.RewardsListFragment;
import com.ixberio.klikinapp.views.fragments.SimpleCommerceDetailsFragment;
import com.ixberio.klikinapp.views.fragments.TutorialFragment;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface FragmentsComponent extends ActivityComponent {

    // Exposes the Context held by ActivityModule, so code holding the component, and any component
    // that depends on it, can read it without injection.
    Context activityContext();

    // Dagger picks the overload by the static type of the argument, so a subclass passed here gets
    // only the fields declared in CommercesListFragment and its supertypes injected, not its own.
    void inject(CommercesListFragment commercesListFragment);

    void inject(NewBookingFragment newBookingFragment);

    void inject(NewExternalBookingFragment newExternalBookingFragment);

    void inject(MyBookingsListFragment myBookingsFragment);

    void inject(CheckBookingFragment checkBookingFragment);

    void inject(CommerceDetailsFragment commerceDetailsFragment);

    void inject(MapFragment mapFragment);

    void inject(EditAccountFragment editAccountFragment);

    void inject(MyPaymentsFragment paymentsFragment);

    void inject(TutorialFragment tutorialFragment);

    void inject(MessagesFragment messagesFragment);

    void inject(MessageDetailsFragment messageDetailsFragment);

    void inject(PromotionsListFragment promotionsListFragment);

    void inject(PromotionDetailsFragment promotionDetailsFragment);

    void inject(MyCouponsFragment couponsFragment);

    void inject(CouponDetailsFragment couponDetailsFragment);

    void inject(FavoriteCommercesListFragment favoriteCommercesListFragment);

    void inject(GenericScannerFragment genericScannerFragment);

    void inject(RewardsListFragment rewardsListFragment);

    void inject(RewardDetailsFragment rewardDetailsFragment);

    void inject(MyOrdersListFragment myOrdersListFragment);

    void inject(OrderCategoriesFragment orderCategoriesFragment);

    void inject(OrderCategoryDetailsFragment orderCategoryDetailsFragment);

    void inject(CommerceMoreInfoFragment commerceMoreInfoFragment);

    void inject(OrderDetailsFragment orderDetailsFragment);

    void inject(MyAccountFragment myAccountFragment);

    void inject(SimpleCommerceDetailsFragment simpleCommerceDetailsFragment);

    void inject(CommerceCatalogueFragment commerceCatalogueFragment);

    void inject(ProductsByCategoryListFragment productsByCategoryListFragment);

    // The order of these methods has no effect, since Dagger matches them by parameter type only.
    void inject(ExternalCommerceDetailsFragment externalCommerceDetailsFragment);
}
