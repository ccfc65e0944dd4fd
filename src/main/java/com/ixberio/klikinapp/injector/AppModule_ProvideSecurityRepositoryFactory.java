/*
 * Hands Dagger a SecurityRepository built by AppModule from a SecurityRepositoryFactory that a
 * provider supplies. get() fetches the factory, calls the module's provides method and rejects a
 * null result. create() and the constructor only store the module and the provider.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.SecurityRepositoryFactory;
import com.ixberio.klikinapp.model.repository.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSecurityRepositoryFactory implements Factory<SecurityRepository> {
  private final AppModule module;

  private final Provider<SecurityRepositoryFactory> factoryProvider;

  public AppModule_ProvideSecurityRepositoryFactory(
      AppModule module, Provider<SecurityRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecurityRepository get() {
    // Both lookups run on every call, and nothing is stored between calls.
    return proxyProvideSecurityRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideSecurityRepositoryFactory create(
      AppModule module, Provider<SecurityRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideSecurityRepositoryFactory(module, factoryProvider);
  }

  public static SecurityRepository proxyProvideSecurityRepository(
      AppModule instance, SecurityRepositoryFactory factory) {
    // Callers that already hold a factory can use this directly. A null from
    // provideSecurityRepository becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSecurityRepository(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
