/*
 * Builds RegistrationPresenter instances for Dagger from four providers, one for each constructor
 * argument. A factory instance keeps the providers and asks each one for a value on every get
 * call. Whether a dependency is shared or new each time therefore depends on the provider passed
 * in, not on this class. The static create method wraps providers into a new factory, while
 * newRegistrationPresenter skips providers and takes dependencies that are already resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.GetFranchisePublicInfoUsecase;
import com.ixberio.klikinapp.domain.security.RegistrationUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  /**
   * Providers are kept unresolved so that each get call resolves them again, in the same order as
   * the presenter's constructor parameters.
   */
  private final Provider<RegistrationUsecase> registrationUsecaseProvider;
  private final Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider;
  private final Provider<CredentialsPreference> credentialsPreferenceProvider;
  private final Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider;

  public RegistrationPresenter_Factory(Provider<RegistrationUsecase> registrationUsecaseProvider,
      Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider,
      Provider<CredentialsPreference> credentialsPreferenceProvider,
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider) {
    this.registrationUsecaseProvider = registrationUsecaseProvider;
    this.getFranchisePublicInfoUsecaseProvider = getFranchisePublicInfoUsecaseProvider;
    this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Every call resolves all four providers and builds a new presenter. Nothing is cached here,
    // so any reuse of dependencies comes only from the providers.
    return new RegistrationPresenter(registrationUsecaseProvider.get(), getFranchisePublicInfoUsecaseProvider.get(), credentialsPreferenceProvider.get(), getCommercesByFranchiseUsecaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike RewardsListPresenter_Factory, which hands back one
   * shared instance.
   */
  public static RegistrationPresenter_Factory create(Provider<RegistrationUsecase> registrationUsecaseProvider, Provider<GetFranchisePublicInfoUsecase> getFranchisePublicInfoUsecaseProvider, Provider<CredentialsPreference> credentialsPreferenceProvider, Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider) {
    return new RegistrationPresenter_Factory(registrationUsecaseProvider, getFranchisePublicInfoUsecaseProvider, credentialsPreferenceProvider, getCommercesByFranchiseUsecaseProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already resolved, for callers
   * that do not go through providers.
   */
  public static RegistrationPresenter newRegistrationPresenter(RegistrationUsecase registrationUsecase, GetFranchisePublicInfoUsecase getFranchisePublicInfoUsecase, CredentialsPreference credentialsPreference, GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase) {
    return new RegistrationPresenter(registrationUsecase, getFranchisePublicInfoUsecase, credentialsPreference, getCommercesByFranchiseUsecase);
  }
}
