/*
 * Dagger provider for the PointsRepository binding. Each get() takes a PointsRepositoryFactory
 * from its Provider, passes it to AppModule.providePointsRepository, and null-checks what comes
 * back.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.PointsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePointsRepositoryFactory implements Factory<PointsRepository> {
  private final AppModule module;

  private final Provider<PointsRepositoryFactory> factoryProvider;

  public AppModule_ProvidePointsRepositoryFactory(
      AppModule module,
      Provider<PointsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PointsRepository get() {
    // Calls go straight through to the module each time. Only the component's scoping turns this
    // into a single shared repository.
    return proxyProvidePointsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvidePointsRepositoryFactory create(
      AppModule module,
      Provider<PointsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvidePointsRepositoryFactory(module, factoryProvider);
  }

  public static PointsRepository proxyProvidePointsRepository(
      AppModule instance, PointsRepositoryFactory pointsRepositoryFactory) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providePointsRepository(pointsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
