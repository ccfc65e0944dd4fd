/*
 * Dagger provider for the CustomersRepository binding. It combines the module instance with a
 * Provider of CustomersRepositoryFactory and returns the module's non-null result.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.CustomersRepositoryFactory;
import com.ixberio.klikinapp.model.repository.CustomersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomersRepositoryFactory implements Factory<CustomersRepository> {
  private final AppModule module;

  private final Provider<CustomersRepositoryFactory> factoryProvider;

  public AppModule_ProvideCustomersRepositoryFactory(
      AppModule module,
      Provider<CustomersRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CustomersRepository get() {
    // Every invocation pulls a factory and re-runs the module method. The scoping that keeps one
    // repository per component is applied outside this class.
    return proxyProvideCustomersRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideCustomersRepositoryFactory create(
      AppModule module,
      Provider<CustomersRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideCustomersRepositoryFactory(module, factoryProvider);
  }

  public static CustomersRepository proxyProvideCustomersRepository(
      AppModule instance,
      CustomersRepositoryFactory customersRepositoryFactory) {
    // Guards against a null repository: the call fails fast with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.provideCustomersRepository(customersRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
