/*
 * Dagger factory for GetCommercesByFranchiseUsecase, wrapping a provider of the commerces
 * repository. get() pulls a repository from the provider on every call and returns a new use case.
 * create() wraps a provider in a factory, and newGetCommercesByFranchiseUsecase() builds the use
 * case from a resolved repository.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.repository.CommercesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommercesByFranchiseUsecase_Factory
    implements Factory<GetCommercesByFranchiseUsecase> {
  private final Provider<CommercesRepository> repositoryProvider;

  public GetCommercesByFranchiseUsecase_Factory(Provider<CommercesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommercesByFranchiseUsecase get() {
    return new GetCommercesByFranchiseUsecase(repositoryProvider.get());
  }

  public static GetCommercesByFranchiseUsecase_Factory create(
      Provider<CommercesRepository> repositoryProvider) {
    return new GetCommercesByFranchiseUsecase_Factory(repositoryProvider);
  }

  public static GetCommercesByFranchiseUsecase newGetCommercesByFranchiseUsecase(
      CommercesRepository repository) {
    return new GetCommercesByFranchiseUsecase(repository);
  }
}
