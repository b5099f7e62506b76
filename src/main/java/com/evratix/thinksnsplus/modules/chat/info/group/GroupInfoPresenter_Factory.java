/*
 * Creates a new GroupInfoPresenter on every get() call. It passes the view from the provider to
 * the constructor, then runs GroupInfoPresenter_MembersInjector, so the repositories are set only
 * after construction.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
    /**
     * Sets the application, the base repository and the three repositories the presenter reads.
     */
    private final MembersInjector<GroupInfoPresenter> membersInjector;
    private final Provider<GroupInfoContract.View> viewProvider;

    public GroupInfoPresenter_Factory(MembersInjector<GroupInfoPresenter> membersInjector, Provider<GroupInfoContract.View> viewProvider) {
        // These assertions check for null only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public GroupInfoPresenter get() {
        // The constructor cannot use the repositories, because they are null until injectMembers
        // returns.
        return MembersInjectors.injectMembers(membersInjector, new GroupInfoPresenter(viewProvider.get()));
    }

    public static Factory<GroupInfoPresenter> create(MembersInjector<GroupInfoPresenter> membersInjector, Provider<GroupInfoContract.View> viewProvider) {
        return new GroupInfoPresenter_Factory(membersInjector, viewProvider);
    }
}
