/*
 * Dagger provider for the CommercesRepository binding. Each get() fetches a
 * CommercesRepositoryFactory, hands it to AppModule.provideCommercesRepository, and checks the
 * result for null.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.CommercesRepositoryFactory;
import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommercesRepositoryFactory implements Factory<CommercesRepository> {
  private final AppModule module;

  private final Provider<CommercesRepositoryFactory> factoryProvider;

  public AppModule_ProvideCommercesRepositoryFactory(
      AppModule module,
      Provider<CommercesRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommercesRepository get() {
    // No caching at this level: each call runs the module method again. Reuse of one repository
    // relies on the component's handling of the @Singleton scope.
    return proxyProvideCommercesRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideCommercesRepositoryFactory create(
      AppModule module,
      Provider<CommercesRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideCommercesRepositoryFactory(module, factoryProvider);
  }

  public static CommercesRepository proxyProvideCommercesRepository(
      AppModule instance,
      CommercesRepositoryFactory commercesRepositoryFactory) {
    // If the factory's create() yields null, this throws a NullPointerException with the message
    // below rather than returning null.
    return Preconditions.checkNotNull(
        instance.provideCommercesRepository(commercesRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
