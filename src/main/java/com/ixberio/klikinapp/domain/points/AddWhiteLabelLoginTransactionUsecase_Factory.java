/*
 * Supplies AddWhiteLabelLoginTransactionUsecase instances for Dagger. Each get() pulls a
 * PointsRepository from the held Provider and wraps it in a new use case, so no instance is kept
 * between calls.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWhiteLabelLoginTransactionUsecase_Factory implements Factory<AddWhiteLabelLoginTransactionUsecase> {
  /**
   * Consulted on every get(); whether the repository is shared depends on the Provider passed in.
   */
  private final Provider<PointsRepository> repositoryProvider;

  public AddWhiteLabelLoginTransactionUsecase_Factory(Provider<PointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddWhiteLabelLoginTransactionUsecase get() {
    // Returns a new use case on each call.
    return new AddWhiteLabelLoginTransactionUsecase(repositoryProvider.get());
  }

  public static AddWhiteLabelLoginTransactionUsecase_Factory create(
      Provider<PointsRepository> repositoryProvider) {
    return new AddWhiteLabelLoginTransactionUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from a repository the caller already has, without going through a Provider.
   */
  public static AddWhiteLabelLoginTransactionUsecase newAddWhiteLabelLoginTransactionUsecase(
      PointsRepository repository) {
    return new AddWhiteLabelLoginTransactionUsecase(repository);
  }
}
