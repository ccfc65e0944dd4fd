/*
 * Supplies GetBalanceUseCase instances for Dagger. Each get() takes a PointsRepository from the
 * held Provider and builds a new use case around it.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  /**
   * Asked for a repository every time get() runs.
   */
  private final Provider<PointsRepository> repositoryProvider;

  public GetBalanceUseCase_Factory(Provider<PointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    // Returns a fresh use case each time.
    return new GetBalanceUseCase(repositoryProvider.get());
  }

  public static GetBalanceUseCase_Factory create(Provider<PointsRepository> repositoryProvider) {
    return new GetBalanceUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from a repository the caller already has, without a Provider.
   */
  public static GetBalanceUseCase newGetBalanceUseCase(PointsRepository repository) {
    return new GetBalanceUseCase(repository);
  }
}
