/*
 * Defines the application-wide Dagger component built from AppModule, PrefsModule and
 * WhiteLabelModule. Its provision methods list the only objects that dependent components such as
 * ActivityComponent can draw from it. A repository left out here therefore cannot be injected into
 * activities, even if a module binds it.
 */
package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.injector.AppModule;
import com.ixberio.klikinapp.injector.modules.PrefsModule;
import com.ixberio.klikinapp.injector.modules.WhiteLabelModule;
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
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, PrefsModule.class, WhiteLabelModule.class})
public interface AppComponent {

    IxberioApplication app();

    // Exposes the CredentialsPreference binding to dependent components under this method name.
    // The type, not the name, is what Dagger matches.
    CredentialsPreference tokenPreference();

    CommercesRepository commercesRepository();

    CustomersRepository customersRepository();

    ThirdPartiesRepository thirdPartiesRepository();

    SecurityRepository securityRepository();

    BookingsRepository bookingsRepository();

    PromotionsRepository promotionsRepository();

    NotificationsRepository notificationsRepository();

    QrCodesRepository qrCodesRepository();

    WhiteLabelRepository whiteLabelRepository();

    OrdersRepository ordersRepository();

    PointsRepository pointsRepository();

    PaymentsRepository paymentsRepository();

    // Dependent components resolve PaymentCardsRepository through this method's return type. Code
    // calling the component directly must use the method name exactly as written.
    PaymentCardsRepository paymentCardsRepositoy();
}
