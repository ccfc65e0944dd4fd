/*
 * Dagger provider for the NotificationsRepository binding. On each get() it obtains a
 * NotificationsRepositoryFactory, calls AppModule.provideNotificationsRepository with it, and
 * rejects a null repository.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.model.factories.NotificationsRepositoryFactory;
import com.ixberio.klikinapp.model.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final AppModule module;

  private final Provider<NotificationsRepositoryFactory> factoryProvider;

  public AppModule_ProvideNotificationsRepositoryFactory(
      AppModule module,
      Provider<NotificationsRepositoryFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Nothing is cached here, so repeated calls build repeatedly. The single instance promised by
    // @Singleton depends on how the component wraps this provider.
    return proxyProvideNotificationsRepository(module, factoryProvider.get());
  }

  public static AppModule_ProvideNotificationsRepositoryFactory create(
      AppModule module,
      Provider<NotificationsRepositoryFactory> factoryProvider) {
    return new AppModule_ProvideNotificationsRepositoryFactory(module, factoryProvider);
  }

  public static NotificationsRepository proxyProvideNotificationsRepository(
      AppModule instance, NotificationsRepositoryFactory notificationsRepositoryFactory) {
    // A null return from the module turns into a NullPointerException with the message below,
    // stopping null before it is injected anywhere.
    return Preconditions.checkNotNull(
        instance.provideNotificationsRepository(notificationsRepositoryFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
