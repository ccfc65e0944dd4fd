/*
 * Sets the three injected fields of a HomeActivity from providers. The credentials preference goes
 * through the base activity's static injector, then the presenter and the device use case are set
 * by this class's own static methods. Each call to injectMembers draws a value from each provider
 * at that moment, and the static injectors let a value be set directly without a provider.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.domain.notifications.SetDeviceUsecase;
import com.ixberio.klikinapp.mvp.presenters.HomePresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider;

  public HomeActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSetDeviceUsecaseProvider = mSetDeviceUsecaseProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider) {
    return new HomeActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider, mSetDeviceUsecaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class field comes first, then the two fields declared in HomeActivity.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSetDeviceUsecase(instance, mSetDeviceUsecaseProvider.get());
  }

  /**
   * Direct field writes, so mPresenter and mSetDeviceUsecase must stay visible to this package.
   */
  public static void injectMPresenter(HomeActivity instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSetDeviceUsecase(HomeActivity instance, SetDeviceUsecase mSetDeviceUsecase) {
    instance.mSetDeviceUsecase = mSetDeviceUsecase;
  }
}
