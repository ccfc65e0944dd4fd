/*
 * Fills the injected fields of a ServiceDetailsActivity for Dagger. The constructor stores a
 * provider for the CredentialsPreference and one for the ServiceDetailsPresenter. injectMembers
 * takes an object from each provider and writes it into the activity. It sets the preference
 * first, through the BaseActivity injector, and the presenter afterwards. Each call goes back to
 * the providers, so their scope decides whether objects are shared or newly made.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.ServiceDetailsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailsActivity_MembersInjector implements MembersInjector<ServiceDetailsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<ServiceDetailsPresenter> mPresenterProvider;

  public ServiceDetailsActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServiceDetailsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceDetailsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServiceDetailsPresenter> mPresenterProvider) {
    return new ServiceDetailsActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct assignment depends on the field not being private. This class is in the activity's
   * package to reach it.
   */
  public static void injectMPresenter(ServiceDetailsActivity instance, ServiceDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
