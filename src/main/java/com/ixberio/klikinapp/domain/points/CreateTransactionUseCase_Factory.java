/*
 * Supplies CreateTransactionUseCase instances for Dagger by taking a PointsRepository from the
 * held Provider on each get() and wrapping it in a new use case.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransactionUseCase_Factory implements Factory<CreateTransactionUseCase> {
  /**
   * Asked for a repository every time get() runs.
   */
  private final Provider<PointsRepository> repositoryProvider;

  public CreateTransactionUseCase_Factory(Provider<PointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransactionUseCase get() {
    // A new use case per call; any sharing of the repository is up to the Provider.
    return new CreateTransactionUseCase(repositoryProvider.get());
  }

  public static CreateTransactionUseCase_Factory create(
      Provider<PointsRepository> repositoryProvider) {
    return new CreateTransactionUseCase_Factory(repositoryProvider);
  }

  /**
   * Wraps a repository the caller already has and skips the Provider.
   */
  public static CreateTransactionUseCase newCreateTransactionUseCase(PointsRepository repository) {
    return new CreateTransactionUseCase(repository);
  }
}
