/*
 * Dagger factory that builds MessagesPresenter from a provider of its use case. get() asks the
 * provider for a use case on every call and returns a new presenter each time. create and
 * newMessagesPresenter are static ways to build the factory, or the presenter itself, directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.notifications.GetMessagesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenter_Factory
        implements Factory<MessagesPresenter> {
    private final Provider<GetMessagesUsecase> getMessagesUsecaseProvider;

    public MessagesPresenter_Factory(
            Provider<GetMessagesUsecase> getMessagesUsecaseProvider) {
        this.getMessagesUsecaseProvider = getMessagesUsecaseProvider;
    }

    @Override
    public MessagesPresenter get() {
        // Whether presenters share one use case instance depends on how the provider is bound, not
        // on this factory.
        return new MessagesPresenter(getMessagesUsecaseProvider.get());
    }

    public static MessagesPresenter_Factory create(
            Provider<GetMessagesUsecase> getMessagesUsecaseProvider) {
        return new MessagesPresenter_Factory(getMessagesUsecaseProvider);
    }

    /**
     * Proxies {@link MessagesPresenter#MessagesPresenter(GetMessagesUsecase)}.
     */
    public static MessagesPresenter newMessagesPresenter(
            GetMessagesUsecase getMessagesUsecase) {
        return new MessagesPresenter(getMessagesUsecase);
    }
}
