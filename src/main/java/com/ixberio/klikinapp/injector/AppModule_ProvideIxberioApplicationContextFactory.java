/*
 * Dagger provider for the IxberioApplication binding. It needs no other dependencies and returns
 * the application the module was built with, after a null check.
 */
package com.ixberio.klikinapp.injector;

import com.ixberio.klikinapp.IxberioApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIxberioApplicationContextFactory implements Factory<IxberioApplication> {
  private final AppModule module;

  public AppModule_ProvideIxberioApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IxberioApplication get() {
    // Forwards to the static helper, which generated component code can also call directly with a
    // module.
    return proxyProvideIxberioApplicationContext(module);
  }

  public static AppModule_ProvideIxberioApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideIxberioApplicationContextFactory(module);
  }

  public static IxberioApplication proxyProvideIxberioApplicationContext(AppModule instance) {
    // Throws a NullPointerException with this message if the module was constructed with a null
    // application.
    return Preconditions.checkNotNull(
        instance.provideIxberioApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
