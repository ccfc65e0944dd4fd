/*
 * Fills the package-visible mPresenter field of a PromotionsListFragment from a Dagger Provider.
 * injectMembers takes a new value from the provider on each call. The static injectMPresenter
 * assigns a presenter the caller supplies.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.PromotionsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsListFragment_MembersInjector implements MembersInjector<PromotionsListFragment> {

    private final Provider<PromotionsListPresenter> mPresenterProvider;

    public PromotionsListFragment_MembersInjector(Provider<PromotionsListPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PromotionsListFragment> create(Provider<PromotionsListPresenter> presenterProvider) {
        return new PromotionsListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PromotionsListFragment instance) {
        // Calling get() per injection leaves it to the provider's scope whether several fragments
        // end up sharing one presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PromotionsListFragment instance, PromotionsListPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
