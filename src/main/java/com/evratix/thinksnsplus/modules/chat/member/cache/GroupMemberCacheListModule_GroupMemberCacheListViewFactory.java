/*
 * Dagger factory that gets the member list view from the module on every get() and refuses a null
 * one. A null view makes Preconditions.checkNotNull throw a NullPointerException with the message
 * below.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberCacheListModule_GroupMemberCacheListViewFactory implements Factory<GroupMemberCacheListContract.View> {
    private final GroupMemberCacheListModule module;

    public GroupMemberCacheListModule_GroupMemberCacheListViewFactory(GroupMemberCacheListModule module) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public GroupMemberCacheListContract.View get() {
        // The module returns the same view object each time, so every caller shares one view.
        return Preconditions.checkNotNull(module.groupMemberCacheListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupMemberCacheListContract.View> create(GroupMemberCacheListModule module) {
        return new GroupMemberCacheListModule_GroupMemberCacheListViewFactory(module);
    }
}
