/*
 * Dagger module that supplies app-wide objects: the application instance it is constructed with,
 * one repository of each kind built by calling create() on the matching repository factory, and
 * the app's private SharedPreferences. Every provider method is @Singleton, so within a component
 * of that scope each binding is created once and then reused. The repository factories arrive as
 * method parameters, so Dagger must be able to build each factory before its repository can exist.
 */
package com.ixberio.klikinapp.injector;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.model.factories.BookingsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.CommercesRepositoryFactory;
import com.ixberio.klikinapp.model.factories.CustomersRepositoryFactory;
import com.ixberio.klikinapp.model.factories.NotificationsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.OrdersRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PaymentCardsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PaymentsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PointsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PromotionsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.QrCodesRepositoryFactory;
import com.ixberio.klikinapp.model.factories.SecurityRepositoryFactory;
import com.ixberio.klikinapp.model.factories.ThirdPartiesRepositoryFactory;
import com.ixberio.klikinapp.model.repository.BookingsRepository;
import com.ixberio.klikinapp.model.repository.CommercesRepository;
import com.ixberio.klikinapp.model.repository.CustomersRepository;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;
import com.ixberio.klikinapp.model.repository.OrdersRepository;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;
import com.ixberio.klikinapp.model.repository.PointsRepository;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;
import com.ixberio.klikinapp.model.repository.SecurityRepository;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * The application passed in at construction. It backs both the application binding and the
     * SharedPreferences lookup, so this module can only be created once the application object
     * exists.
     */
    private final IxberioApplication mIxberioApplication;

    public AppModule(IxberioApplication ixberioApplication) {
        mIxberioApplication = ixberioApplication;
    }

    @Provides
    @Singleton
    IxberioApplication provideIxberioApplicationContext() {
        return mIxberioApplication;
    }

    /**
     * Each repository method below follows the same pattern: Dagger injects the factory, and the
     * module returns whatever create() yields. The generated provider rejects a null result with a
     * NullPointerException.
     */
    @Provides
    @Singleton
    SecurityRepository provideSecurityRepository(SecurityRepositoryFactory securityRepositoryFactory) {
        return securityRepositoryFactory.create();
    }

    @Provides
    @Singleton
    CustomersRepository provideCustomersRepository(CustomersRepositoryFactory customersRepositoryFactory) {
        return customersRepositoryFactory.create();
    }

    @Provides
    @Singleton
    CommercesRepository provideCommercesRepository(CommercesRepositoryFactory commercesRepositoryFactory) {
        return commercesRepositoryFactory.create();
    }

    @Provides
    @Singleton
    PaymentsRepository providePaymentsRepository(PaymentsRepositoryFactory paymentsRepositoryFactory) {
        return paymentsRepositoryFactory.create();
    }

    @Provides
    @Singleton
    OrdersRepository provideOrdersRepository(OrdersRepositoryFactory orderRepositoryFactory) {
        return orderRepositoryFactory.create();
    }

    @Provides
    @Singleton
    BookingsRepository provideBookingsRepository(BookingsRepositoryFactory bookingsRepositoryFactory) {
        return bookingsRepositoryFactory.create();
    }

    @Provides
    @Singleton
    PromotionsRepository providePromotionsRepository(PromotionsRepositoryFactory promotionsRepositoryFactory) {
        return promotionsRepositoryFactory.create();
    }

    @Provides
    @Singleton
    PointsRepository providePointsRepository(PointsRepositoryFactory pointsRepositoryFactory){

        return pointsRepositoryFactory.create();
    }

    @Provides
    @Singleton
    NotificationsRepository provideNotificationsRepository(NotificationsRepositoryFactory notificationsRepositoryFactory){

        return notificationsRepositoryFactory.create();
    }

    @Provides
    @Singleton
    QrCodesRepository provideQrCodesRepository(QrCodesRepositoryFactory qrCodesRepositoryFactory){

        return qrCodesRepositoryFactory.create();
    }

    @Provides
    @Singleton
    PaymentCardsRepository providePaymentCardsRepository(PaymentCardsRepositoryFactory paymentCardsRepositoryFactory){

        return paymentCardsRepositoryFactory.create();
    }

    /**
     * The repository returned here is the one that GetExternalCommerceUseCase receives through its
     * factory.
     */
    @Provides
    @Singleton
    ThirdPartiesRepository provideThirdPartiesRepository(ThirdPartiesRepositoryFactory thirdPartiesRepositoryFactory){

        return thirdPartiesRepositoryFactory.create();
    }

    /**
     * Opens the preferences file named IXBERIO_PREFERENCES in private mode, so only this app can
     * read it. Changing the name would open a different, initially empty file and leave existing
     * saved values behind.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return mIxberioApplication.getSharedPreferences("IXBERIO_PREFERENCES", Context.MODE_PRIVATE);
    }
}
