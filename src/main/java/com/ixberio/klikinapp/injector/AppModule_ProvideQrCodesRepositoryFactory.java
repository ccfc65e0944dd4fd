/*
 * Supplies a QrCodesRepository to Dagger. On each get(), it pulls a QrCodesRepositoryFactory from
 * the injected provider, passes it to AppModule.provideQrCodesRepository and rejects a null
 * result. create() and the constructor only store the module and the provider.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.QrCodesRepositoryFactory;
import com.ixberio.klikinapp.model.repository.QrCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQrCodesRepositoryFactory implements Factory<QrCodesRepository> {
  private final AppModule module;

  private final Provider<QrCodesRepositoryFactory> factoryProvider;

  public AppModule_ProvideQrCodesRepositoryFactory(
      AppModule module, Provider<QrCodesRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QrCodesRepository get() {
    // Nothing is cached here, so every call asks factoryProvider for a factory and asks the module
    // again for the repository.
    return proxyProvideQrCodesRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideQrCodesRepositoryFactory create(
      AppModule module, Provider<QrCodesRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideQrCodesRepositoryFactory(module, factoryProvider);
  }

  public static QrCodesRepository proxyProvideQrCodesRepository(
      AppModule instance, QrCodesRepositoryFactory factory) {
    // This is static so that code already holding a factory can call the module method directly. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideQrCodesRepository(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
