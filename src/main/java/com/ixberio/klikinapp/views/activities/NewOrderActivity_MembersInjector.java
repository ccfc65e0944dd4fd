/*
 * Fills the injectable fields of NewOrderActivity. The constructor stores one provider per field.
 * injectMembers takes a new value from each provider and writes the inherited credentials
 * preference through BaseActivity_MembersInjector, then the presenter directly.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.NewOrderPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderActivity_MembersInjector implements MembersInjector<NewOrderActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<NewOrderPresenter> mPresenterProvider;

  public NewOrderActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<NewOrderPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOrderActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<NewOrderPresenter> mPresenterProvider) {
    return new NewOrderActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOrderActivity instance) {
    // The base-class field is written before the activity's own field.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewOrderActivity instance, NewOrderPresenter mPresenter) {
    // A direct field write, possible because mPresenter is package-private and this class shares
    // its package.
    instance.mPresenter = mPresenter;
  }
}
