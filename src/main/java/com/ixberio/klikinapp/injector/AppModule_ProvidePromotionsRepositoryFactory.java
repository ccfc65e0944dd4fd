/*
 * Dagger provider for the PromotionsRepository binding. It obtains a PromotionsRepositoryFactory
 * per call, invokes AppModule.providePromotionsRepository, and returns the repository after a null
 * check.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.PromotionsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePromotionsRepositoryFactory implements Factory<PromotionsRepository> {
  private final AppModule module;

  private final Provider<PromotionsRepositoryFactory> factoryProvider;

  public AppModule_ProvidePromotionsRepositoryFactory(
      AppModule module,
      Provider<PromotionsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PromotionsRepository get() {
    // This class holds only the module and the factory provider, so every get() rebuilds. Any
    // reuse of one repository is arranged by the component for the @Singleton binding.
    return proxyProvidePromotionsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvidePromotionsRepositoryFactory create(
      AppModule module,
      Provider<PromotionsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvidePromotionsRepositoryFactory(module, factoryProvider);
  }

  public static PromotionsRepository proxyProvidePromotionsRepository(
      AppModule instance,
      PromotionsRepositoryFactory promotionsRepositoryFactory) {
    // A null from the module is turned into a NullPointerException with this message, so no
    // injection site receives null.
    return Preconditions.checkNotNull(
        instance.providePromotionsRepository(promotionsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
