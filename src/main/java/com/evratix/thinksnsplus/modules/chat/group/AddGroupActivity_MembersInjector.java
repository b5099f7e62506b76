/*
 * Injects an AddGroupActivity with a presenter from the given provider, passing the actual
 * assignment to BaseActivityInjector.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupActivity_MembersInjector implements MembersInjector<AddGroupActivity> {
    private final Provider<AddGroupPresenter> presenterProvider;

    public AddGroupActivity_MembersInjector(Provider<AddGroupPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddGroupActivity> create(Provider<AddGroupPresenter> presenterProvider) {
        return new AddGroupActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddGroupActivity instance) {
        // A null activity is rejected up front with a NullPointerException instead of being passed
        // to BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
