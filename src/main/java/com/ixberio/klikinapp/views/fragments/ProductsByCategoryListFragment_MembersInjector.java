/*
 * Fills the package-visible mPresenter field of a ProductsByCategoryListFragment from a Dagger
 * Provider. injectMembers asks the provider for a presenter on every call. The static
 * injectMPresenter sets the field from a presenter the caller already holds.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.ProductsByCategoryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsByCategoryListFragment_MembersInjector implements MembersInjector<ProductsByCategoryListFragment> {

    private final Provider<ProductsByCategoryListPresenter> mPresenterProvider;

    public ProductsByCategoryListFragment_MembersInjector(Provider<ProductsByCategoryListPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<ProductsByCategoryListFragment> create(Provider<ProductsByCategoryListPresenter> presenterProvider) {
        return new ProductsByCategoryListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProductsByCategoryListFragment instance) {
        // A separate get() per injection means the provider's scope, not this class, decides
        // whether fragments share one presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ProductsByCategoryListFragment instance, ProductsByCategoryListPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
