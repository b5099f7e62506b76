/*
 * Creates a FriendPresenter on each get. The view is fetched from its provider and passed to the
 * constructor, then the members injector fills the presenter's fields and the same instance is
 * returned. This factory does no caching; FriendComponentImpl wraps it in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FriendPresenterFactory implements Factory<FriendPresenter> {
    private final MembersInjector<FriendPresenter> membersInjector;
    private final Provider<FriendContract.View> friendView;

    @Override
    public FriendPresenter get() {
        return createPresenter();
    }

    public FriendPresenterFactory(MembersInjector<FriendPresenter> membersInjector,
                                  Provider<FriendContract.View> friendView) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert friendView != null;
        this.friendView = friendView;
    }

    public FriendPresenter createPresenter() {
        // The constructor runs before field injection, so injected fields are still unset while
        // the constructor executes.
        return MembersInjectors.injectMembers(membersInjector, new FriendPresenter(friendView.get()));
    }

    public static Factory<FriendPresenter> create(MembersInjector<FriendPresenter> membersInjector,
                                                  Provider<FriendContract.View> friendView) {
        return new FriendPresenterFactory(membersInjector, friendView);
    }
}
