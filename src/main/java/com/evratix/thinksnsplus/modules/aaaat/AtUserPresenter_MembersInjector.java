/*
 * create takes the eight providers a component hands to presenters of this kind and returns an
 * injector. Only the application and friend repository providers are read. Each time the injector
 * runs, it does three steps in a fixed order: it passes the application provider to
 * MvpPresenterInjector, runs the method injection, and then assigns the field. The repository is
 * read from its provider at that moment, so each presenter gets whatever the provider answers
 * then.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills an AtUserPresenter: the application, then its friends repository. The other providers
 * are plumbing the presenter does not read.
 */
public final class AtUserPresenter_MembersInjector {
    public static MembersInjector<AtUserPresenter> create(Provider<Application> application, Provider<DataRepository> dataRepository,
                                                          Provider<FriendRepository> friendRepository, Provider<ImageCacheFactory> imageCache,
                                                          Provider<ChatDataSource> chatDataSource, Provider<ChatRepository> chatRepository,
                                                          Provider<UserInfoRepository> userInfoRepository, Provider<StarFriendSource> starFriendSource) {
        return instance -> {
            // The provider itself is passed on, not a value read from it.
            MvpPresenterInjector.injectApplication(instance, application);
            MvpPresenterInjector.injectMethods(instance);
            // Set directly on the field, which is why mFriendRepository is package-visible. The
            // provider is asked once for each presenter injected.
            instance.mFriendRepository = friendRepository.get();
        };
    }
}
