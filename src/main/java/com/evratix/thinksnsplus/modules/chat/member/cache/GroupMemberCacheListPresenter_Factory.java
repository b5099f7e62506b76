/*
 * Dagger factory that makes a new GroupMemberCacheListPresenter on each get(). It builds the
 * presenter with the view from viewProvider, then runs the members injector to fill its @Inject
 * fields.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupMemberCacheListPresenter_Factory implements Factory<GroupMemberCacheListPresenter> {
    private final MembersInjector<GroupMemberCacheListPresenter> membersInjector;
    private final Provider<GroupMemberCacheListContract.View> viewProvider;

    public GroupMemberCacheListPresenter_Factory(MembersInjector<GroupMemberCacheListPresenter> membersInjector, Provider<GroupMemberCacheListContract.View> viewProvider) {
        // These asserts act only with JVM assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public GroupMemberCacheListPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new GroupMemberCacheListPresenter(viewProvider.get()));
    }

    public static Factory<GroupMemberCacheListPresenter> create(MembersInjector<GroupMemberCacheListPresenter> membersInjector, Provider<GroupMemberCacheListContract.View> viewProvider) {
        return new GroupMemberCacheListPresenter_Factory(membersInjector, viewProvider);
    }
}
