/*
 * Fills RecommPresenter's fields after construction. The base MVP application goes in first, then
 * injectMethods runs, then the base presenter repositories, and last the presenter's own
 * repositories and advert source. Each of the eleven providers is asked once per injection. Names
 * and types do not always match: communityRepositoryProvider supplies a UserRepository and feeds
 * injectUserRepository, and settingsRepositoryProvider supplies a ChatRepository and feeds
 * injectChatRepository. The static inject methods each set one own field, without a null check on
 * the instance.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.AdvertSource;
import com.evratix.thinksnsplus.data.source.local.ImageSource;
import com.evratix.thinksnsplus.data.source.local.VideoSource;
import com.evratix.thinksnsplus.data.source.repository.AppRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommPresenter_MembersInjector implements MembersInjector<RecommPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<UserRepository> communityRepositoryProvider;
    private final Provider<ImageSource> imageSourceProvider;
    private final Provider<VideoSource> videoSourceProvider;
    private final Provider<ChatRepository> settingsRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<RecommRepository> recommRepositoryProvider;
    private final Provider<BaseCircleRepository> circleRepositoryProvider;
    private final Provider<FriendPresenterSource> friendRepositoryProvider;
    private final Provider<AdvertSource> advertSourceProvider;

    /**
     * The parameter order must match create and the caller that builds this injector. The asserts
     * only check for null providers when Java assertions are enabled.
     */
    public RecommPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> communityRepositoryProvider, Provider<ImageSource> imageSourceProvider, Provider<VideoSource> videoSourceProvider, Provider<ChatRepository> settingsRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<RecommRepository> recommRepositoryProvider, Provider<BaseCircleRepository> circleRepositoryProvider, Provider<FriendPresenterSource> friendRepositoryProvider, Provider<AdvertSource> advertSourceProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert communityRepositoryProvider != null;
        this.communityRepositoryProvider = communityRepositoryProvider;
        assert imageSourceProvider != null;
        this.imageSourceProvider = imageSourceProvider;
        assert videoSourceProvider != null;
        this.videoSourceProvider = videoSourceProvider;

        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;

        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;

        assert recommRepositoryProvider != null;
        this.recommRepositoryProvider = recommRepositoryProvider;

        assert circleRepositoryProvider != null;
        this.circleRepositoryProvider = circleRepositoryProvider;

        assert friendRepositoryProvider != null;
        this.friendRepositoryProvider = friendRepositoryProvider;

        assert advertSourceProvider != null;
        this.advertSourceProvider = advertSourceProvider;
    }

    /**
     * Passes all eleven providers straight to the constructor, in the same order.
     */
    public static MembersInjector<RecommPresenter> create(Provider<Application> applicationProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> communityRepositoryProvider, Provider<ImageSource> imageSourceProvider, Provider<VideoSource> videoSourceProvider, Provider<ChatRepository> settingsRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<RecommRepository> recommRepositoryProvider, Provider<BaseCircleRepository> circleRepositoryProvider, Provider<FriendPresenterSource> friendRepositoryProvider, Provider<AdvertSource> advertSourceProvider) {
        return new RecommPresenter_MembersInjector(applicationProvider, appRepositoryProvider, communityRepositoryProvider, imageSourceProvider, videoSourceProvider, settingsRepositoryProvider, userInfoRepositoryProvider, recommRepositoryProvider, circleRepositoryProvider, friendRepositoryProvider, advertSourceProvider);
    }

    @Override
    public void injectMembers(RecommPresenter instance) {
        // A null presenter is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are set before the presenter's own fields, keeping the MVP base
            // ahead of its subclass.
            MvpPresenterInjector.injectApplication(instance, applicationProvider);
            MvpPresenterInjector.injectMethods(instance);
            BasePresenterInjector.injectAppRepository(instance, appRepositoryProvider);
            BasePresenterInjector.injectUserRepository(instance, communityRepositoryProvider);
            BasePresenterInjector.injectImageSource(instance, imageSourceProvider);
            BasePresenterInjector.injectVideoSource(instance, videoSourceProvider);
            BasePresenterInjector.injectChatRepository(instance, settingsRepositoryProvider);
            // These five assignments match the presenter's fields that are marked @Inject.
            instance.userInfoRepository = userInfoRepositoryProvider.get();
            instance.recommRepository = recommRepositoryProvider.get();
            instance.circleRepository = circleRepositoryProvider.get();
            instance.friendRepository = friendRepositoryProvider.get();
            instance.advertSource = advertSourceProvider.get();
        }
    }

    public static void injectUserInfoRepository(RecommPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectRecommRepository(RecommPresenter instance, Provider<RecommRepository> recommRepositoryProvider) {
        instance.recommRepository = recommRepositoryProvider.get();
    }

    public static void injectCircleRepository(RecommPresenter instance, Provider<BaseCircleRepository> circleRepositoryProvider) {
        instance.circleRepository = circleRepositoryProvider.get();
    }


    public static void injectFriendRepository(RecommPresenter instance, Provider<FriendPresenterSource> friendRepositoryProvider) {
        instance.friendRepository = friendRepositoryProvider.get();
    }

    public static void injectAdvertSource(RecommPresenter instance, Provider<AdvertSource> advertSourceProvider) {
        instance.advertSource = advertSourceProvider.get();
    }
}
