/*
 * Fills the presenter field of GroupMemberCacheListActivity by handing its presenter provider to
 * BaseActivityInjector. The same injector can be reused for many activities, and each call gets
 * its presenter from the provider.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberCacheListActivity_MembersInjector implements MembersInjector<GroupMemberCacheListActivity> {
    private final Provider<GroupMemberCacheListPresenter> presenterProvider;

    public GroupMemberCacheListActivity_MembersInjector(Provider<GroupMemberCacheListPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GroupMemberCacheListActivity> create(Provider<GroupMemberCacheListPresenter> presenterProvider) {
        return new GroupMemberCacheListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GroupMemberCacheListActivity instance) {
        if (instance == null) {
            // Rejected before the provider is touched, so no presenter is built for a null target.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
