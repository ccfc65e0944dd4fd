/*
 * Dagger factory for FavoriteCommercesListPresenter. It keeps one provider per use case and calls
 * both providers on each get(), so every presenter gets instances as scoped by those providers.
 * The static helpers offer the same construction from plain instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteCommercesListPresenter_Factory implements Factory<FavoriteCommercesListPresenter> {
  /**
   * Supplies the first constructor argument; the presenter's parameter order must match get() and
   * newFavoriteCommercesListPresenter.
   */
  private final Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider;

  /**
   * Supplies the search use case, passed second.
   */
  private final Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider;

  public FavoriteCommercesListPresenter_Factory(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    this.getCommercesByFranchiseUsecaseProvider = getCommercesByFranchiseUsecaseProvider;
    this.searchCommercesUsecaseProvider = searchCommercesUsecaseProvider;
  }

  @Override
  public FavoriteCommercesListPresenter get() {
    return new FavoriteCommercesListPresenter(
        getCommercesByFranchiseUsecaseProvider.get(), searchCommercesUsecaseProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the providers without calling them, so no use
   * case is built until get().
   */
  public static FavoriteCommercesListPresenter_Factory create(
      Provider<GetCommercesByFranchiseUsecase> getCommercesByFranchiseUsecaseProvider,
      Provider<SearchCommercesUsecase> searchCommercesUsecaseProvider) {
    return new FavoriteCommercesListPresenter_Factory(
        getCommercesByFranchiseUsecaseProvider, searchCommercesUsecaseProvider);
  }

  /**
   * Builds directly from ready use cases, with the same argument order as the constructor.
   */
  public static FavoriteCommercesListPresenter newFavoriteCommercesListPresenter(
      GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
      SearchCommercesUsecase searchCommercesUsecase) {
    return new FavoriteCommercesListPresenter(getCommercesByFranchiseUsecase, searchCommercesUsecase);
  }
}
