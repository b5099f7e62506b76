/*
 * Dagger module that holds the member list view given at construction and provides it wherever the
 * contract's View is injected.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupMemberCacheListModule {
    private final GroupMemberCacheListContract.View mView;

    public GroupMemberCacheListModule(GroupMemberCacheListContract.View view) {
        mView = view;
    }

    @Provides
    GroupMemberCacheListContract.View groupMemberCacheListView() {
        return mView;
    }
}
