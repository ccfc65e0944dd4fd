/*
 * Builds and holds the app's object graph. A Builder collects three module instances, the private
 * constructor wires every provider once in initialize, and each accessor then returns what its
 * provider yields. Most domains follow one chain: a mock data source and a REST data source feed a
 * repository factory, and a module method turns that factory into the repository the accessor
 * hands out. Almost every link is wrapped with DoubleCheck, so the object is built on the first
 * get and the same instance is returned after that for the life of this component. Credentials
 * come from a separate chain that reads SharedPreferences through the preferences module.
 */
package com.ixberio.klikinapp.injector.components;

import android.content.SharedPreferences;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.injector.AppModule;
import com.ixberio.klikinapp.injector.AppModule_ProvideBookingsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideCommercesRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideCustomersRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideIxberioApplicationContextFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideNotificationsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideOrdersRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvidePaymentCardsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvidePaymentsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvidePointsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvidePromotionsRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideQrCodesRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideSecurityRepositoryFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideSharedPreferencesFactory;
import com.ixberio.klikinapp.injector.AppModule_ProvideThirdPartiesRepositoryFactory;
import com.ixberio.klikinapp.injector.modules.PrefsModule;
import com.ixberio.klikinapp.injector.modules.PrefsModule_ProvideCredentialsFactory;
import com.ixberio.klikinapp.injector.modules.WhiteLabelModule;
import com.ixberio.klikinapp.injector.modules.WhiteLabelModule_ProvideWhiteLabelRepositoryFactory;
import com.ixberio.klikinapp.model.factories.BookingsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.BookingsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.CommercesRepositoryFactory;
import com.ixberio.klikinapp.model.factories.CommercesRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.CustomersRepositoryFactory;
import com.ixberio.klikinapp.model.factories.CustomersRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.NotificationsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.NotificationsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.OrdersRepositoryFactory;
import com.ixberio.klikinapp.model.factories.OrdersRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.PaymentCardsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PaymentCardsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.PaymentsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PaymentsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.PointsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PointsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.PromotionsRepositoryFactory;
import com.ixberio.klikinapp.model.factories.PromotionsRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.QrCodesRepositoryFactory;
import com.ixberio.klikinapp.model.factories.QrCodesRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.SecurityRepositoryFactory;
import com.ixberio.klikinapp.model.factories.SecurityRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.ThirdPartiesRepositoryFactory;
import com.ixberio.klikinapp.model.factories.ThirdPartiesRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.factories.WhiteLabelRepositoryFactory;
import com.ixberio.klikinapp.model.factories.WhiteLabelRepositoryFactory_Factory;
import com.ixberio.klikinapp.model.mock.BookingsMockDataSource;
import com.ixberio.klikinapp.model.mock.BookingsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.CommercesMockDataSource;
import com.ixberio.klikinapp.model.mock.CommercesMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.CustomersMockDataSource;
import com.ixberio.klikinapp.model.mock.CustomersMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.NotificationsMockDataSource;
import com.ixberio.klikinapp.model.mock.NotificationsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.OrdersMockDataSource;
import com.ixberio.klikinapp.model.mock.OrdersMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.PaymentCardsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.PaymentsMockDataSource;
import com.ixberio.klikinapp.model.mock.PaymentsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.PointsMockDataSource;
import com.ixberio.klikinapp.model.mock.PointsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.PromotionsMockDataSource;
import com.ixberio.klikinapp.model.mock.PromotionsMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.QrCodesMockDataSource;
import com.ixberio.klikinapp.model.mock.QrCodesMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.SecurityMockDataSource;
import com.ixberio.klikinapp.model.mock.SecurityMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.ThirdPartiesMockDataSource_Factory;
import com.ixberio.klikinapp.model.mock.WhiteLabelMockDataSource;
import com.ixberio.klikinapp.model.mock.WhiteLabelMockDataSource_Factory;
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
import com.ixberio.klikinapp.model.rest.datasources.BookingsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.CommercesRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.CustomersRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.NotificationsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.OrdersRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.PaymentCardsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.PaymentsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.PointsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.PromotionsRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.QrCodesRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.SecurityRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.ThirdPartiesRestDataSource_Factory;
import com.ixberio.klikinapp.model.rest.datasources.WhiteLabelRestDataSource_Factory;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by sending each accessor to one provider field. The providers and their
 * cached instances belong to this component object, so two components built separately share no
 * instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields the application object from the app module; DoubleCheck makes every call to app()
   * return the same instance.
   */
  private Provider<IxberioApplication> provideIxberioApplicationContextProvider;

  /**
   * Most domains keep three providers: the repository factory, its mock data source and the
   * finished repository. Every field is assigned only in initialize and is null until then.
   */
  private Provider<SecurityRepositoryFactory> securityRepositoryFactoryProvider;

  private Provider<SecurityMockDataSource> securityMockDataSourceProvider;

  private Provider<SecurityRepository> provideSecurityRepositoryProvider;

  private Provider<CustomersRepositoryFactory> customersRepositoryFactoryProvider;

  private Provider<CustomersMockDataSource> customersMockDataSourceProvider;

  private Provider<CustomersRepository> provideCustomersRepositoryProvider;

  private Provider<CommercesRepositoryFactory> commercesRepositoryFactoryProvider;

  private Provider<CommercesMockDataSource> commercesMockDataSourceProvider;

  private Provider<CommercesRepository> provideCommercesRepositoryProvider;

  private Provider<PaymentsRepositoryFactory> paymentsRepositoryFactoryProvider;

  private Provider<PaymentsMockDataSource> paymentsMockDataSourceProvider;

  private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

  private Provider<OrdersRepositoryFactory> ordersRepositoryFactoryProvider;

  private Provider<OrdersMockDataSource> ordersMockDataSourceProvider;

  private Provider<OrdersRepository> provideOrdersRepositoryProvider;

  private Provider<BookingsRepositoryFactory> bookingsRepositoryFactoryProvider;

  private Provider<BookingsMockDataSource> bookingsMockDataSourceProvider;

  private Provider<BookingsRepository> provideBookingsRepositoryProvider;

  private Provider<PromotionsRepositoryFactory> promotionsRepositoryFactoryProvider;

  private Provider<PromotionsMockDataSource> promotionsMockDataSourceProvider;

  private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

  private Provider<PointsRepositoryFactory> pointsRepositoryFactoryProvider;

  private Provider<PointsMockDataSource> pointsMockDataSourceProvider;

  private Provider<PointsRepository> providePointsRepositoryProvider;

  private Provider<QrCodesRepositoryFactory> qrCodesRepositoryFactoryProvider;

  private Provider<QrCodesMockDataSource> qrCodesMockDataSourceProvider;

  private Provider<QrCodesRepository> provideQrCodesRepositoryProvider;

  private Provider<NotificationsRepositoryFactory> notificationsRepositoryFactoryProvider;

  private Provider<NotificationsMockDataSource> notificationsMockDataSourceProvider;

  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  /**
   * SharedPreferences from the app module; its only consumer here is the credentials provider
   * below.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Backs tokenPreference(); it is built from the cached SharedPreferences provider above.
   */
  private Provider<CredentialsPreference> provideCredentialsProvider;

  private Provider<WhiteLabelRepositoryFactory> whiteLabelRepositoryFactoryProvider;

  private Provider<WhiteLabelMockDataSource> whiteLabelMockDataSourceProvider;

  private Provider<WhiteLabelRepository> provideWhiteLabelRepositoryProvider;

  /**
   * PaymentCards has no mock data source field. Its mock source is created inline in initialize
   * and is not cached, and this factory provider is also not cached.
   */
  private Provider<PaymentCardsRepositoryFactory> paymentCardsRepositoryFactoryProvider;

  private Provider<PaymentCardsRepository> providePaymentCardsRepositoryProvider;

  /**
   * ThirdParties also has no mock data source field; its mock source is created inline in
   * initialize without caching.
   */
  private Provider<ThirdPartiesRepositoryFactory> thirdPartiesRepositoryFactoryProvider;

  private Provider<ThirdPartiesRepository> provideThirdPartiesRepositoryProvider;

  /**
   * Private, so Builder.build is the only way to get an instance. Because initialize runs here,
   * every provider field is set before any accessor can be called.
   */
  private DaggerAppComponent(AppModule appModuleParam, PrefsModule prefsModuleParam, WhiteLabelModule whiteLabelModuleParam) {
    initialize(appModuleParam, prefsModuleParam, whiteLabelModuleParam);

  }

  /**
   * Entry point: configure the modules on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the providers in dependency order. Each provider must be assigned before the line that
   * passes it on. If, for example, the security mock provider were assigned after the security
   * repository factory line, that line would read a field that is still null and hand null to the
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final PrefsModule prefsModuleParam, final WhiteLabelModule whiteLabelModuleParam) {
    // Only the app module is needed here. The first app() call asks the module for the
    // application, and later calls return the cached object.
    this.provideIxberioApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideIxberioApplicationContextFactory.create(appModuleParam));
    // Assigned first because the next line passes this field to the security repository factory.
    this.securityMockDataSourceProvider = DoubleCheck.provider(SecurityMockDataSource_Factory.create());
    // The REST source provider is unscoped, but this factory provider is cached. Building the
    // factory once therefore pulls one REST source, and the mock source is shared through its own
    // cached provider.
    this.securityRepositoryFactoryProvider = DoubleCheck.provider(SecurityRepositoryFactory_Factory.create(SecurityRestDataSource_Factory.create(), securityMockDataSourceProvider));
    // The app module method gets the factory provider and returns the SecurityRepository.
    // DoubleCheck calls it once, so every securityRepository() call returns that one repository.
    this.provideSecurityRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSecurityRepositoryFactory.create(appModuleParam, securityRepositoryFactoryProvider));
    // Customers, commerces, payments, orders, bookings, promotions, points and notifications
    // repeat the security pattern: cached mock source, cached factory taking REST then mock,
    // cached repository from the app module.
    this.customersMockDataSourceProvider = DoubleCheck.provider(CustomersMockDataSource_Factory.create());
    this.customersRepositoryFactoryProvider = DoubleCheck.provider(CustomersRepositoryFactory_Factory.create(CustomersRestDataSource_Factory.create(), customersMockDataSourceProvider));
    this.provideCustomersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCustomersRepositoryFactory.create(appModuleParam, customersRepositoryFactoryProvider));
    this.commercesMockDataSourceProvider = DoubleCheck.provider(CommercesMockDataSource_Factory.create());
    this.commercesRepositoryFactoryProvider = DoubleCheck.provider(CommercesRepositoryFactory_Factory.create(CommercesRestDataSource_Factory.create(), commercesMockDataSourceProvider));
    this.provideCommercesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommercesRepositoryFactory.create(appModuleParam, commercesRepositoryFactoryProvider));
    this.paymentsMockDataSourceProvider = DoubleCheck.provider(PaymentsMockDataSource_Factory.create());
    this.paymentsRepositoryFactoryProvider = DoubleCheck.provider(PaymentsRepositoryFactory_Factory.create(PaymentsRestDataSource_Factory.create(), paymentsMockDataSourceProvider));
    this.providePaymentsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePaymentsRepositoryFactory.create(appModuleParam, paymentsRepositoryFactoryProvider));
    this.ordersMockDataSourceProvider = DoubleCheck.provider(OrdersMockDataSource_Factory.create());
    this.ordersRepositoryFactoryProvider = DoubleCheck.provider(OrdersRepositoryFactory_Factory.create(OrdersRestDataSource_Factory.create(), ordersMockDataSourceProvider));
    this.provideOrdersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideOrdersRepositoryFactory.create(appModuleParam, ordersRepositoryFactoryProvider));
    this.bookingsMockDataSourceProvider = DoubleCheck.provider(BookingsMockDataSource_Factory.create());
    this.bookingsRepositoryFactoryProvider = DoubleCheck.provider(BookingsRepositoryFactory_Factory.create(BookingsRestDataSource_Factory.create(), bookingsMockDataSourceProvider));
    this.provideBookingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBookingsRepositoryFactory.create(appModuleParam, bookingsRepositoryFactoryProvider));
    this.promotionsMockDataSourceProvider = DoubleCheck.provider(PromotionsMockDataSource_Factory.create());
    this.promotionsRepositoryFactoryProvider = DoubleCheck.provider(PromotionsRepositoryFactory_Factory.create(PromotionsRestDataSource_Factory.create(), promotionsMockDataSourceProvider));
    this.providePromotionsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePromotionsRepositoryFactory.create(appModuleParam, promotionsRepositoryFactoryProvider));
    this.pointsMockDataSourceProvider = DoubleCheck.provider(PointsMockDataSource_Factory.create());
    this.pointsRepositoryFactoryProvider = DoubleCheck.provider(PointsRepositoryFactory_Factory.create(PointsRestDataSource_Factory.create(), pointsMockDataSourceProvider));
    this.providePointsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePointsRepositoryFactory.create(appModuleParam, pointsRepositoryFactoryProvider));
    this.qrCodesMockDataSourceProvider = DoubleCheck.provider(QrCodesMockDataSource_Factory.create());
    // Here the mock provider comes first and the REST provider second, the reverse of most
    // domains. The arguments are matched by position to the create parameters, so this order must
    // follow QrCodesRepositoryFactory_Factory.create, not the other lines.
    this.qrCodesRepositoryFactoryProvider = DoubleCheck.provider(QrCodesRepositoryFactory_Factory.create(qrCodesMockDataSourceProvider, QrCodesRestDataSource_Factory.create()));
    this.provideQrCodesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideQrCodesRepositoryFactory.create(appModuleParam, qrCodesRepositoryFactoryProvider));
    this.notificationsMockDataSourceProvider = DoubleCheck.provider(NotificationsMockDataSource_Factory.create());
    this.notificationsRepositoryFactoryProvider = DoubleCheck.provider(NotificationsRepositoryFactory_Factory.create(NotificationsRestDataSource_Factory.create(), notificationsMockDataSourceProvider));
    this.provideNotificationsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNotificationsRepositoryFactory.create(appModuleParam, notificationsRepositoryFactoryProvider));
    // SharedPreferences comes straight from the app module and must be assigned before the next
    // line, which passes it to the credentials provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // The preferences module turns the cached SharedPreferences into a CredentialsPreference. The
    // result is cached, so tokenPreference() always returns the same object.
    this.provideCredentialsProvider = DoubleCheck.provider(PrefsModule_ProvideCredentialsFactory.create(prefsModuleParam, provideSharedPreferencesProvider));
    this.whiteLabelMockDataSourceProvider = DoubleCheck.provider(WhiteLabelMockDataSource_Factory.create());
    // As with QR codes, the mock source comes before the REST source, matching
    // WhiteLabelRepositoryFactory_Factory.create.
    this.whiteLabelRepositoryFactoryProvider = DoubleCheck.provider(WhiteLabelRepositoryFactory_Factory.create(whiteLabelMockDataSourceProvider, WhiteLabelRestDataSource_Factory.create()));
    // The white-label repository comes from WhiteLabelModule rather than AppModule, so it uses
    // whichever WhiteLabelModule the Builder holds, the default one if none was set.
    this.provideWhiteLabelRepositoryProvider = DoubleCheck.provider(WhiteLabelModule_ProvideWhiteLabelRepositoryFactory.create(whiteLabelModuleParam, whiteLabelRepositoryFactoryProvider));
    // Not wrapped in DoubleCheck, so each get on this provider builds a new factory with a new
    // mock and REST source. It is read only through the cached repository provider on the next
    // line, so the factory is built once, on the first paymentCardsRepositoy() call.
    this.paymentCardsRepositoryFactoryProvider = PaymentCardsRepositoryFactory_Factory.create(PaymentCardsMockDataSource_Factory.create(), PaymentCardsRestDataSource_Factory.create());
    this.providePaymentCardsRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePaymentCardsRepositoryFactory.create(appModuleParam, paymentCardsRepositoryFactoryProvider));
    // The factory is cached, but both its REST and mock sources are unscoped. The one factory
    // instance gets its own mock source instead of one held in a field.
    this.thirdPartiesRepositoryFactoryProvider = DoubleCheck.provider(ThirdPartiesRepositoryFactory_Factory.create(ThirdPartiesRestDataSource_Factory.create(), ThirdPartiesMockDataSource_Factory.create()));
    this.provideThirdPartiesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideThirdPartiesRepositoryFactory.create(appModuleParam, thirdPartiesRepositoryFactoryProvider));
  }

  @Override
  public IxberioApplication app() {
    // The first call runs the module's provide method; every later call returns the cached object.
    return provideIxberioApplicationContextProvider.get();
  }

  @Override
  public SecurityRepository securityRepository() {
    // The first call builds the whole chain, mock source, REST source, factory, then repository.
    // Later calls return the same repository without touching those providers again.
    return provideSecurityRepositoryProvider.get();
  }

  @Override
  public CustomersRepository customersRepository() {
    // Cached like the other repositories; calling it before or after other accessors does not
    // change what is returned, since the chains share no providers.
    return provideCustomersRepositoryProvider.get();
  }

  @Override
  public CommercesRepository commercesRepository() {
    // Returns the single cached CommercesRepository, built on first request from its factory.
    return provideCommercesRepositoryProvider.get();
  }

  @Override
  public PaymentsRepository paymentsRepository() {
    // Returns the single cached PaymentsRepository.
    return providePaymentsRepositoryProvider.get();
  }

  @Override
  public OrdersRepository ordersRepository() {
    // Returns the single cached OrdersRepository.
    return provideOrdersRepositoryProvider.get();
  }

  @Override
  public BookingsRepository bookingsRepository() {
    // Returns the single cached BookingsRepository.
    return provideBookingsRepositoryProvider.get();
  }

  @Override
  public PromotionsRepository promotionsRepository() {
    // Returns the single cached PromotionsRepository.
    return providePromotionsRepositoryProvider.get();
  }

  @Override
  public PointsRepository pointsRepository() {
    // Returns the single cached PointsRepository.
    return providePointsRepositoryProvider.get();
  }

  @Override
  public QrCodesRepository qrCodesRepository() {
    // Returns the single cached QrCodesRepository, whose factory received its mock source before
    // its REST source.
    return provideQrCodesRepositoryProvider.get();
  }

  @Override
  public NotificationsRepository notificationsRepository() {
    // Returns the single cached NotificationsRepository.
    return provideNotificationsRepositoryProvider.get();
  }

  /**
   * Returns the CredentialsPreference from the credentials provider. The first call here also
   * builds the SharedPreferences object through the app module.
   */
  @Override
  public CredentialsPreference tokenPreference() {
    return provideCredentialsProvider.get();
  }

  @Override
  public WhiteLabelRepository whiteLabelRepository() {
    // Returns the repository from the white-label module chain, cached after the first call.
    return provideWhiteLabelRepositoryProvider.get();
  }

  @Override
  public PaymentCardsRepository paymentCardsRepositoy() {
    // The repository is cached even though its factory provider is not, so every call returns the
    // same PaymentCardsRepository.
    return providePaymentCardsRepositoryProvider.get();
  }

  @Override
  public ThirdPartiesRepository thirdPartiesRepository() {
    // Returns the single cached ThirdPartiesRepository.
    return provideThirdPartiesRepositoryProvider.get();
  }

  /**
   * Collects the modules before the component exists. Only the app module is required; the other
   * two fall back to new default instances in build.
   */
  public static final class Builder {
    private AppModule appModule;

    private PrefsModule prefsModule;

    private WhiteLabelModule whiteLabelModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a message-less NullPointerException. A bad argument therefore
     * fails at the call site, not later in build.
     */
    public Builder appModule(AppModule appModule) {
      if(appModule == null){
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional. If never called, build creates a PrefsModule with its no-argument constructor.
     */
    public Builder prefsModule(PrefsModule prefsModule) {
      if(prefsModule == null){
        throw new NullPointerException();
      }
      this.prefsModule = prefsModule;
      return this;
    }

    /**
     * Optional. If never called, build creates a WhiteLabelModule with its no-argument
     * constructor.
     */
    public Builder whiteLabelModule(WhiteLabelModule whiteLabelModule) {
      if(whiteLabelModule == null){
        throw new NullPointerException();
      }
      this.whiteLabelModule = whiteLabelModule;
      return this;
    }

    /**
     * Checks the required module, fills in defaults, then builds the component. Calling build
     * twice on one Builder gives two separate components with separate cached instances.
     */
    public AppComponent build() {
      // The app module has no default, so leaving it out fails here with an IllegalStateException
      // naming the module class.
      if(appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if(prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      if(whiteLabelModule == null) {
        this.whiteLabelModule = new WhiteLabelModule();
      }
      // The constructor wires all providers at once. Calling build therefore constructs no
      // repository or data source; those are created only when an accessor first asks for them.
      return new DaggerAppComponent(appModule, prefsModule, whiteLabelModule);
    }
  }
}
