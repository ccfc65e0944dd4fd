/*
 * Dagger provider for the OrdersRepository binding. Each get() draws an OrdersRepositoryFactory
 * from its Provider, passes it to AppModule.provideOrdersRepository, and null-checks the result.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.OrdersRepositoryFactory;
import com.ixberio.klikinapp.model.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final AppModule module;

  private final Provider<OrdersRepositoryFactory> factoryProvider;

  public AppModule_ProvideOrdersRepositoryFactory(
      AppModule module,
      Provider<OrdersRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersRepository get() {
    // The module method runs on every call because no instance is kept. Reuse across injections
    // comes from the component's scoping.
    return proxyProvideOrdersRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideOrdersRepositoryFactory create(
      AppModule module,
      Provider<OrdersRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideOrdersRepositoryFactory(module, factoryProvider);
  }

  public static OrdersRepository proxyProvideOrdersRepository(
      AppModule instance,
      OrdersRepositoryFactory orderRepositoryFactory) {
    // Fails with a NullPointerException and this message when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideOrdersRepository(orderRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
