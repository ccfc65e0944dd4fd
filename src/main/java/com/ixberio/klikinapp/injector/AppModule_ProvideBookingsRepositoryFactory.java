/*
 * Dagger provider for the BookingsRepository binding: it calls AppModule.provideBookingsRepository
 * with a factory taken from its Provider and refuses a null result.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.BookingsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.BookingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBookingsRepositoryFactory implements Factory<BookingsRepository> {
  private final AppModule module;

  private final Provider<BookingsRepositoryFactory> factoryProvider;

  public AppModule_ProvideBookingsRepositoryFactory(
      AppModule module,
      Provider<BookingsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BookingsRepository get() {
    // A new factory is requested and the module is called again on every get(). This class stores
    // no repository, so single-instance behaviour for the @Singleton binding must come from how
    // the component wraps it.
    return proxyProvideBookingsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideBookingsRepositoryFactory create(
      AppModule module,
      Provider<BookingsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideBookingsRepositoryFactory(module, factoryProvider);
  }

  public static BookingsRepository proxyProvideBookingsRepository(
      AppModule instance,
      BookingsRepositoryFactory bookingsRepositoryFactory) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideBookingsRepository(bookingsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
