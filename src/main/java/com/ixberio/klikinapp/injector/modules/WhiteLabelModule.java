/*
 * Obtains the WhiteLabelRepository by calling create() on an injected WhiteLabelRepositoryFactory,
 * marked @Singleton so the graph keeps one repository.
 */
package com.ixberio.klikinapp.injector.modules;

import com.ixberio.klikinapp.model.factories.WhiteLabelRepositoryFactory;
import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class WhiteLabelModule {

    @Provides
    @Singleton
    WhiteLabelRepository provideWhiteLabelRepository(WhiteLabelRepositoryFactory factory) {
        return factory.create();
    }
}
