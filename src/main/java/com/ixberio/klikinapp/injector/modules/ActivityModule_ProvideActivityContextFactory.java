/*
 * Serves ActivityModule's Context through the Factory interface: get() and the static proxy both
 * call provideActivityContext on the same module and reject a null result with a
 * NullPointerException.
 */
package com.ixberio.klikinapp.injector.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {

    private final ActivityModule module;

    public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return proxyProvideActivityContext(module);
    }

    public static ActivityModule_ProvideActivityContextFactory create(
        ActivityModule module) {

        return new ActivityModule_ProvideActivityContextFactory(module);
    }


    public static Context proxyProvideActivityContext(ActivityModule instance) {
        // checkNotNull throws with this message rather than letting a null Context reach injected
        // fields.
        return Preconditions.checkNotNull(instance.provideActivityContext(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
