/*
 * Supplies AddCustomerToFranchiseUsecase instances for Dagger. Each get() asks the held Provider
 * for a PointsRepository and hands it to a new use case, so this factory caches nothing.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerToFranchiseUsecase_Factory implements Factory<AddCustomerToFranchiseUsecase> {
  /**
   * Asked for a repository on every get(); whether that repository is shared depends on the
   * Provider passed in.
   */
  private final Provider<PointsRepository> repositoryProvider;

  public AddCustomerToFranchiseUsecase_Factory(Provider<PointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCustomerToFranchiseUsecase get() {
    // Builds a new use case on each call, so two calls give two distinct instances.
    return new AddCustomerToFranchiseUsecase(repositoryProvider.get());
  }

  public static AddCustomerToFranchiseUsecase_Factory create(
      Provider<PointsRepository> repositoryProvider) {
    return new AddCustomerToFranchiseUsecase_Factory(repositoryProvider);
  }

  /**
   * Skips the Provider and wraps a repository the caller already has.
   */
  public static AddCustomerToFranchiseUsecase newAddCustomerToFranchiseUsecase(
      PointsRepository repository) {
    return new AddCustomerToFranchiseUsecase(repository);
  }
}
