/*
 * Dagger factory for GetFranchisePublicInfoUsecase that keeps a provider of the commerces
 * repository. get() resolves the provider each time it is called and builds a new use case.
 * create() wraps a provider in a factory, and newGetFranchisePublicInfoUsecase() constructs one
 * from an existing repository.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFranchisePublicInfoUsecase_Factory
    implements Factory<GetFranchisePublicInfoUsecase> {
  private final Provider<CommercesRepository> repositoryProvider;

  public GetFranchisePublicInfoUsecase_Factory(Provider<CommercesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFranchisePublicInfoUsecase get() {
    return new GetFranchisePublicInfoUsecase(repositoryProvider.get());
  }

  public static GetFranchisePublicInfoUsecase_Factory create(
      Provider<CommercesRepository> repositoryProvider) {
    return new GetFranchisePublicInfoUsecase_Factory(repositoryProvider);
  }

  public static GetFranchisePublicInfoUsecase newGetFranchisePublicInfoUsecase(
      CommercesRepository repository) {
    return new GetFranchisePublicInfoUsecase(repository);
  }
}
