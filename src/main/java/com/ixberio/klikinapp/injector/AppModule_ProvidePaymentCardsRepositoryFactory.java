/*
 * Dagger provider for the PaymentCardsRepository binding. It feeds a PaymentCardsRepositoryFactory
 * from its Provider into AppModule.providePaymentCardsRepository and hands back the result only if
 * it is non-null.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.PaymentCardsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentCardsRepositoryFactory implements Factory<PaymentCardsRepository> {
  private final AppModule module;

  private final Provider<PaymentCardsRepositoryFactory> factoryProvider;

  public AppModule_ProvidePaymentCardsRepositoryFactory(
      AppModule module,
      Provider<PaymentCardsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentCardsRepository get() {
    // Each get() asks the provider for a factory again and rebuilds the repository. Keeping a
    // single repository is left to the component's handling of the @Singleton binding.
    return proxyProvidePaymentCardsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvidePaymentCardsRepositoryFactory create(
      AppModule module,
      Provider<PaymentCardsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvidePaymentCardsRepositoryFactory(module, factoryProvider);
  }

  public static PaymentCardsRepository proxyProvidePaymentCardsRepository(
      AppModule instance,
      PaymentCardsRepositoryFactory paymentCardsRepositoryFactory) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than passing null on.
    return Preconditions.checkNotNull(
        instance.providePaymentCardsRepository(paymentCardsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
