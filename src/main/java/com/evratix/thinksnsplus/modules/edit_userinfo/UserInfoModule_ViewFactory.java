/*
 * Dagger factory that asks the module for the view on each get.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ViewFactory implements Factory<UserInfoContract.View> {
    private final UserInfoModule module;

    public UserInfoModule_ViewFactory(UserInfoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserInfoContract.View get() {
        // A null view from provideView makes checkNotNull throw NullPointerException with this
        // message instead of being returned.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserInfoContract.View> create(UserInfoModule module) {
        return new UserInfoModule_ViewFactory(module);
    }
}
