/*
 * Dagger factory that supplies GetWhiteLabelGroupConfigUsecase: get() pulls a WhiteLabelRepository
 * from the held provider each time and wraps it in a new use case. The two static methods build
 * the factory, or the use case, without going through get().
 */
package com.ixberio.klikinapp.domain.whitelabel;

import com.ixberio.klikinapp.model.repository.WhiteLabelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWhiteLabelGroupConfigUsecase_Factory implements Factory<GetWhiteLabelGroupConfigUsecase> {
  private final Provider<WhiteLabelRepository> whiteLabelRepositoryProvider;

  public GetWhiteLabelGroupConfigUsecase_Factory(
      Provider<WhiteLabelRepository> whiteLabelRepositoryProvider) {
    this.whiteLabelRepositoryProvider = whiteLabelRepositoryProvider;
  }

  @Override
  public GetWhiteLabelGroupConfigUsecase get() {
    // Unscoped: neither this factory nor the use case caches anything, so each call returns a new
    // use case.
    return new GetWhiteLabelGroupConfigUsecase(whiteLabelRepositoryProvider.get());
  }

  public static GetWhiteLabelGroupConfigUsecase_Factory create(
      Provider<WhiteLabelRepository> whiteLabelRepositoryProvider) {
    return new GetWhiteLabelGroupConfigUsecase_Factory(whiteLabelRepositoryProvider);
  }

  public static GetWhiteLabelGroupConfigUsecase newGetWhiteLabelGroupConfigUsecase(
      WhiteLabelRepository whiteLabelRepository) {
    return new GetWhiteLabelGroupConfigUsecase(whiteLabelRepository);
  }
}
