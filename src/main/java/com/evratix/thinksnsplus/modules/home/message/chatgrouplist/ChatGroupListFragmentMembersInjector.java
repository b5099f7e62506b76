/*
 * Sets ChatGroupListFragment's presenter field from a provider. injectMembers rejects a null
 * fragment and then assigns the provider's value; the static injectPresenter does the same
 * assignment without the null check.
 */
package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import dagger.MembersInjector;

import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListPresenter;

import javax.inject.Provider;

public final class ChatGroupListFragmentMembersInjector implements
        MembersInjector<ChatGroupListFragment> {
    private final Provider<MessageGroupListPresenter> presenterProvider;

    public ChatGroupListFragmentMembersInjector(
            Provider<MessageGroupListPresenter> presenterProvider) {
        // The assert only fires when assertions are enabled; otherwise a null provider is stored
        // and fails later in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatGroupListFragment> create(
            Provider<MessageGroupListPresenter> presenterProvider) {
        return new ChatGroupListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatGroupListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; with the component's memoized provider, that returns
        // the same presenter every time.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ChatGroupListFragment instance,
                                       Provider<MessageGroupListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
