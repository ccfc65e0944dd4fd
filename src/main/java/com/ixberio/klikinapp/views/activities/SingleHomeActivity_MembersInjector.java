/*
 * Fills the injectable fields of a SingleHomeActivity from three Dagger providers. Dagger obtains
 * an instance through create or the constructor, with one Provider per dependency, and later calls
 * injectMembers on the activity. injectMembers asks each provider for a value and assigns it. The
 * credentials preference goes through BaseActivity_MembersInjector's helper, while the presenter
 * and the device use case go through the static helpers in this class. Those static helpers can
 * also be called on their own to set a single field.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.domain.notifications.SetDeviceUsecase;
import com.ixberio.klikinapp.mvp.presenters.SingleHomePresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleHomeActivity_MembersInjector implements MembersInjector<SingleHomeActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<SingleHomePresenter> mPresenterProvider;

  private final Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider;

  public SingleHomeActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<SingleHomePresenter> mPresenterProvider,
      Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSetDeviceUsecaseProvider = mSetDeviceUsecaseProvider;
  }

  public static MembersInjector<SingleHomeActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<SingleHomePresenter> mPresenterProvider,
      Provider<SetDeviceUsecase> mSetDeviceUsecaseProvider) {
    return new SingleHomeActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider, mSetDeviceUsecaseProvider);
  }

  /**
   * The credentials preference is assigned first, then the presenter and the use case. Each get()
   * runs at injection time, so the values come from the providers as they stand at that moment.
   */
  @Override
  public void injectMembers(SingleHomeActivity instance) {
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSetDeviceUsecase(instance, mSetDeviceUsecaseProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the activity's field must be
   * reachable from this package.
   */
  public static void injectMPresenter(SingleHomeActivity instance, SingleHomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSetDeviceUsecase(SingleHomeActivity instance, SetDeviceUsecase mSetDeviceUsecase) {
    instance.mSetDeviceUsecase = mSetDeviceUsecase;
  }
}
