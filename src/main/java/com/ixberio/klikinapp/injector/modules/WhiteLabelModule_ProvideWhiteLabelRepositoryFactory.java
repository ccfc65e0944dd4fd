/*
 * Adapts WhiteLabelModule's provider to the Factory interface: get() resolves a
 * WhiteLabelRepositoryFactory from its Provider and hands it, with the module, to the static
 * proxy, which calls provideWhiteLabelRepository and throws NullPointerException if that returns
 * null.
 */
package com.ixberio.klikinapp.injector.modules;

import com.ixberio.klikinapp.model.factories.WhiteLabelRepositoryFactory;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhiteLabelModule_ProvideWhiteLabelRepositoryFactory implements Factory<WhiteLabelRepository> {

    private final WhiteLabelModule module;

    private final Provider<WhiteLabelRepositoryFactory> factoryProvider;

    public WhiteLabelModule_ProvideWhiteLabelRepositoryFactory(WhiteLabelModule module,
        Provider<WhiteLabelRepositoryFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public WhiteLabelRepository get() {
        // Each call resolves the factory again and runs its create(); this class keeps nothing
        // between calls.
        return proxyProvideWhiteLabelRepository(module, factoryProvider.get());
    }

    public static WhiteLabelModule_ProvideWhiteLabelRepositoryFactory create(
        WhiteLabelModule module,
        Provider<WhiteLabelRepositoryFactory> factoryProvider) {

        // Only stores the arguments without calling the provider, so nothing is resolved until
        // get() runs.
        return new WhiteLabelModule_ProvideWhiteLabelRepositoryFactory(module, factoryProvider);
    }


    public static WhiteLabelRepository proxyProvideWhiteLabelRepository(
        WhiteLabelModule instance, WhiteLabelRepositoryFactory factory) {
        return Preconditions.checkNotNull(instance.provideWhiteLabelRepository(factory),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
