/*
 * Supplies GetPointsConfigUsecase instances for Dagger by taking a PointsRepository from the held
 * Provider on each get() and wrapping it in a new use case.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.model.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPointsConfigUsecase_Factory implements Factory<GetPointsConfigUsecase> {
  /**
   * Asked for a repository on every get(), so the lifetime of the repository is up to the
   * Provider.
   */
  private final Provider<PointsRepository> pointsRepositoryProvider;

  public GetPointsConfigUsecase_Factory(Provider<PointsRepository> pointsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public GetPointsConfigUsecase get() {
    // Returns a new use case on each call.
    return new GetPointsConfigUsecase(pointsRepositoryProvider.get());
  }

  public static GetPointsConfigUsecase_Factory create(
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new GetPointsConfigUsecase_Factory(pointsRepositoryProvider);
  }

  /**
   * Takes a repository the caller already has and skips the Provider.
   */
  public static GetPointsConfigUsecase newGetPointsConfigUsecase(PointsRepository repository) {
    return new GetPointsConfigUsecase(repository);
  }
}
