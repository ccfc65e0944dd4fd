/*
 * Activity-scoped Dagger component over ActivityModule and AppComponent that exposes only a
 * Context. ActivitiesComponent extends it.
 */
package com.ixberio.klikinapp.injector.components;

import android.content.Context;

import com.ixberio.klikinapp.injector.Activity;
import com.ixberio.klikinapp.injector.modules.ActivityModule;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Context context();
}
