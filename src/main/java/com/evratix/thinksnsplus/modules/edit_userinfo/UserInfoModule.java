/*
 * Dagger module that keeps the view given at construction and returns that same instance from
 * provideView.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class UserInfoModule {
    private final UserInfoContract.View mView;

    public UserInfoModule(UserInfoContract.View view) {
        mView = view;
    }

    @Provides
    UserInfoContract.View provideView() {
        return mView;
    }
}
