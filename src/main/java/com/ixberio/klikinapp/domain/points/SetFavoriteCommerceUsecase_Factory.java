/*
 * Supplies SetFavoriteCommerceUsecase instances for Dagger. Each get() pulls a PointsRepository
 * from the held Provider and wraps it in a new use case.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoriteCommerceUsecase_Factory implements Factory<SetFavoriteCommerceUsecase> {
  /**
   * Asked for a repository on every get(); whether it is shared depends on the Provider passed in.
   */
  private final Provider<PointsRepository> repositoryProvider;

  public SetFavoriteCommerceUsecase_Factory(Provider<PointsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFavoriteCommerceUsecase get() {
    // A new use case per call, so no instance is cached.
    return new SetFavoriteCommerceUsecase(repositoryProvider.get());
  }

  public static SetFavoriteCommerceUsecase_Factory create(
      Provider<PointsRepository> repositoryProvider) {
    return new SetFavoriteCommerceUsecase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from a repository the caller already has, without a Provider.
   */
  public static SetFavoriteCommerceUsecase newSetFavoriteCommerceUsecase(
      PointsRepository repository) {
    return new SetFavoriteCommerceUsecase(repository);
  }
}
