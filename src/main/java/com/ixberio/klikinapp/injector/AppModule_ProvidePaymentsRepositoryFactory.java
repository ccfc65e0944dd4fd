/*
 * Dagger provider for the PaymentsRepository binding. It pairs the module with a Provider of
 * PaymentsRepositoryFactory, calls AppModule.providePaymentsRepository, and rejects null.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.PaymentsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final AppModule module;

  private final Provider<PaymentsRepositoryFactory> factoryProvider;

  public AppModule_ProvidePaymentsRepositoryFactory(
      AppModule module,
      Provider<PaymentsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentsRepository get() {
    // No stored instance: each call pulls a factory and runs the module method again. The
    // component supplies the one-per-scope caching.
    return proxyProvidePaymentsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvidePaymentsRepositoryFactory create(
      AppModule module,
      Provider<PaymentsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvidePaymentsRepositoryFactory(module, factoryProvider);
  }

  public static PaymentsRepository proxyProvidePaymentsRepository(
      AppModule instance,
      PaymentsRepositoryFactory paymentsRepositoryFactory) {
    // A null repository from the module produces a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePaymentsRepository(paymentsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
