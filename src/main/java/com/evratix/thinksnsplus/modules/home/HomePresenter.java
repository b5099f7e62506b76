/*
 * Runs the home container's background refreshes: the signed-in user and the friend list, the
 * unread notice count, and the adverts. Each is a subscription added to the presenter. The first
 * two return at once when there is no login auth; adverts load for everyone. Results go to local
 * storage, to the view's badge, or out under an EventBus tag, so the container only triggers these
 * calls and never reads results back.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.UnreadCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * The home container's presenter: keeps the signed-in user, his friends and the server's adverts up
 * to date and counts the unread notices for the message tab.
 */
@FragmentScoped
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /** Posted once the server's adverts are in the advert cache, for the banners built before. */
    public static final String EVENT_ADVERTS_UPDATED = "event_adverts_updated";
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    NoticeRepository noticeRepository;
    @Inject
    DraftLocalSource draftLocalSource;
    @Inject
    FriendPresenterSource friendPresenterSource;
    @Inject
    GroupRepository groupRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateCurrentUserInfo() {
        // A null login auth marks a tourist, and nothing is requested.
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        // The user request and the friend request run side by side, with no order between their
        // results.
        addSubscrebe(userInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        userInfoBeanSource.insertOrReplace(data);
                    }
                }));
        // the friends, whatever their group, for the screens that read the kept friends
        addSubscrebe(friendPresenterSource.getAllFriendInfoList()
                .subscribe(new BaseSubscriber<List<FriendInfoBean>>() {
                    @Override
                    protected void onSuccess(List<FriendInfoBean> data) {
                        // The friends are saved first and the flag is raised after, so code that
                        // checks friendDataLoaded finds them already stored.
                        new StarFriendSource(mContext).saveMultiData(data);
                        AppApplication.friendDataLoaded = true;
                    }
                }));
    }

    @Override
    public void checkUnreadCount() {
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        addSubscrebe(noticeRepository.getUnreadCount()
                .subscribe(new BaseSubscriber<UnreadCountBean>() {
                    @Override
                    protected void onSuccess(UnreadCountBean data) {
                        // A missing system block counts as zero. For example, 2 likes, 1 comment,
                        // 0 mentions and 3 system notices give a badge of 6.
                        int system = data.getSystem() == null ? 0 : data.getSystem().getUnreadCount();
                        mRootView.setMessageTipCount(data.getLike() + data.getComment() + data.getAt() + system);
                    }
                }));
    }

    @Override
    public void updateAdverts() {
        // A new repository is made on each call. The error handler is empty, so a failed load
        // posts nothing and reports nothing.
        addSubscrebe(new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getAllAdverts(mContext)
                .subscribe(adverts -> EventBus.getDefault().post(adverts, EVENT_ADVERTS_UPDATED), e -> {
                }));
    }
}
