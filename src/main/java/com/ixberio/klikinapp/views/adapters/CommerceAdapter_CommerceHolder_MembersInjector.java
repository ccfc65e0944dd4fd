/*
 * Sets a CommerceHolder's mPointsRepository field from a Provider. Each injectMembers call fetches
 * one repository from the provider and passes it to the static setter, and create is a factory for
 * the injector.
 */
package com.ixberio.klikinapp.views.adapters;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceAdapter_CommerceHolder_MembersInjector implements MembersInjector<CommerceAdapter.CommerceHolder> {
  private final Provider<PointsRepository> mPointsRepositoryProvider;

  public CommerceAdapter_CommerceHolder_MembersInjector(
      Provider<PointsRepository> mPointsRepositoryProvider) {
    this.mPointsRepositoryProvider = mPointsRepositoryProvider;
  }

  public static MembersInjector<CommerceAdapter.CommerceHolder> create(
      Provider<PointsRepository> mPointsRepositoryProvider) {
    return new CommerceAdapter_CommerceHolder_MembersInjector(mPointsRepositoryProvider);
  }

  @Override
  public void injectMembers(CommerceAdapter.CommerceHolder instance) {
    // Asks the provider on every call; whether the same instance comes back depends on the
    // provider.
    injectMPointsRepository(instance, mPointsRepositoryProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a CommerceHolder throws
   * ClassCastException.
   */
  public static void injectMPointsRepository(Object instance, PointsRepository mPointsRepository) {
    ((CommerceAdapter.CommerceHolder) instance).mPointsRepository = mPointsRepository;
  }
}
