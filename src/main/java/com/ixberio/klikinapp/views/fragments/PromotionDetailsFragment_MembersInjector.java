/*
 * Fills the package-visible mPresenter field of a PromotionDetailsFragment from a Dagger Provider.
 * The instance method pulls a presenter from the provider on each call. The static method assigns
 * a presenter the caller already holds.
 */
package com.ixberio.klikinapp.views.fragments;

import com.ixberio.klikinapp.mvp.presenters.PromotionDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailsFragment_MembersInjector implements MembersInjector<PromotionDetailsFragment> {

    private final Provider<PromotionDetailsPresenter> mPresenterProvider;

    public PromotionDetailsFragment_MembersInjector(Provider<PromotionDetailsPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PromotionDetailsFragment> create(Provider<PromotionDetailsPresenter> presenterProvider) {
        return new PromotionDetailsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PromotionDetailsFragment instance) {
        // Each injection calls get() again, so whether two fragments share a presenter depends on
        // the provider's binding, not on this class.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PromotionDetailsFragment instance, PromotionDetailsPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
