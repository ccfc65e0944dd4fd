/*
 * Fills the injected fields of CommerceCatalogueActivity from two providers. BaseActivity's
 * credentials preference is set first, then the activity's own presenter.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCatalogueActivity_MembersInjector implements MembersInjector<CommerceCatalogueActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  /**
   * get is called on each injectMembers, so the instance received depends on the provider's scope.
   */
  private final Provider<CommerceCataloguePresenter> mPresenterProvider;

  public CommerceCatalogueActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CommerceCataloguePresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCatalogueActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CommerceCataloguePresenter> mPresenterProvider) {
    return new CommerceCatalogueActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCatalogueActivity instance) {
    // Inherited fields are injected through BaseActivity's injector before the subclass field.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the presenter field can be set on an activity without building an injector.
   */
  public static void injectMPresenter(CommerceCatalogueActivity instance,
      CommerceCataloguePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
