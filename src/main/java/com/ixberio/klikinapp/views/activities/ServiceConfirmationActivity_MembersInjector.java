/*
 * Fills the injected fields of a ServiceConfirmationActivity for Dagger. The constructor keeps a
 * provider for the CredentialsPreference and one for the ServiceConfirmationPresenter.
 * injectMembers takes one object from each provider and writes it into the activity. The
 * preference goes first, through the BaseActivity injector, and the presenter second. Every call
 * asks the providers again, so the providers' scoping decides whether objects are shared or new.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.ServiceConfirmationPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceConfirmationActivity_MembersInjector implements MembersInjector<ServiceConfirmationActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<ServiceConfirmationPresenter> mPresenterProvider;

  public ServiceConfirmationActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServiceConfirmationPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceConfirmationActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServiceConfirmationPresenter> mPresenterProvider) {
    return new ServiceConfirmationActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct assignment requires mPresenter to be non-private. It is reached from this same
   * package.
   */
  public static void injectMPresenter(ServiceConfirmationActivity instance, ServiceConfirmationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
