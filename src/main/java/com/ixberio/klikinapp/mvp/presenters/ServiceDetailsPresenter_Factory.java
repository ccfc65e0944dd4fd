/*
 * Dagger factory for ServiceDetailsPresenter. get() asks both providers for a use case and a
 * Context on every call and passes them to the constructor. create() wraps the two providers in a
 * factory, and newServiceDetailsPresenter builds a presenter straight from ready instances.
 * Whether repeated calls share dependencies depends on how the providers are bound.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.bookings.GetResourcesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailsPresenter_Factory implements Factory<ServiceDetailsPresenter> {

  private final Provider<GetResourcesUsecase> getResourcesUsecaseProvider;
  private final Provider<Context> contextProvider;

  public ServiceDetailsPresenter_Factory(
      Provider<GetResourcesUsecase> getResourcesUsecaseProvider,
      Provider<Context> contextProvider) {
    this.getResourcesUsecaseProvider = getResourcesUsecaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceDetailsPresenter get() {
    // The providers are resolved on every call rather than stored.
    return new ServiceDetailsPresenter(getResourcesUsecaseProvider.get(), contextProvider.get());
  }

  public static ServiceDetailsPresenter_Factory create(
      Provider<GetResourcesUsecase> getResourcesUsecaseProvider,
      Provider<Context> contextProvider) {
    return new ServiceDetailsPresenter_Factory(getResourcesUsecaseProvider, contextProvider);
  }

  public static ServiceDetailsPresenter newServiceDetailsPresenter(
      GetResourcesUsecase getResourcesUsecase, Context context) {
    return new ServiceDetailsPresenter(getResourcesUsecase, context);
  }
}
