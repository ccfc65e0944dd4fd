/*
 * Provides a ThirdPartiesRepository to Dagger. get() obtains a ThirdPartiesRepositoryFactory from
 * its provider, passes it to AppModule.provideThirdPartiesRepository and refuses a null result.
 * create() and the constructor just keep the module and the provider for later calls.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.ThirdPartiesRepositoryFactory;
import com.ixberio.klikinapp.model.repository.ThirdPartiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThirdPartiesRepositoryFactory implements Factory<ThirdPartiesRepository> {
  private final AppModule module;

  private final Provider<ThirdPartiesRepositoryFactory> factoryProvider;

  public AppModule_ProvideThirdPartiesRepositoryFactory(
      AppModule module, Provider<ThirdPartiesRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ThirdPartiesRepository get() {
    // There is no memoization at this level: every get() asks for a fresh factory and calls the
    // module again.
    return proxyProvideThirdPartiesRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideThirdPartiesRepositoryFactory create(
      AppModule module, Provider<ThirdPartiesRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideThirdPartiesRepositoryFactory(module, factoryProvider);
  }

  public static ThirdPartiesRepository proxyProvideThirdPartiesRepository(
      AppModule instance, ThirdPartiesRepositoryFactory factory) {
    // The static form lets code that already has a factory skip the provider. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideThirdPartiesRepository(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
