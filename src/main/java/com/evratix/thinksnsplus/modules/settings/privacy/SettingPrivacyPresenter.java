/*
 * Presenter for the privacy screen. It reads the signed-in user's cached record and sends either a
 * personal add-friend setting or a group privacy setting, choosing by whether the view holds a
 * chat group. On success it updates the cached user or posts a group update event, then tells the
 * view.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

public class SettingPrivacyPresenter extends BasePresenter<SettingPrivacyContract.View> implements SettingPrivacyContract.Presenter {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    GroupRepository privacyRepository;

    @Inject
    public SettingPrivacyPresenter(SettingPrivacyContract.View rootView) {
        super(rootView);
    }

    @Override
    public UserInfoBean getCurrentUser() {
        return userInfoBeanSource.getUserInfoById(AppApplication.getMyUserId());
    }

    @Override
    public void settingAddFriendOrGroupWay(int way) {
        // A null chat group means the setting is the user's own; otherwise the group's id is sent
        // along with the same way value.
        Observable<String> friendsSet = rootView.getChatGroupBean() == null ?
                privacyRepository.settingAddFriends(way)
                : privacyRepository.setGroupPrivacy(rootView.getChatGroupBean().getId(), way);
        Subscription subscription = friendsSet.subscribe(new BaseSubscriber2<String>(rootView) {
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);

                // The branch is decided again from the view at success time. In the user case, the
                // new way is written into the cached user record and saved back.
                if (rootView.getChatGroupBean() == null){
                    UserInfoBean userInfoBean = userInfoBeanSource.getUserInfoById(
                            AppApplication.getMyUserId());
                    userInfoBean.setFriends_set(way);
                    userInfoBeanSource.insertOrReplace(userInfoBean);
                }else {
                    EventBus.getDefault().post(true, "group_update_info");
                }
                rootView.showSnackSuccessMessage("设置成功");
                rootView.settingSuccess(way);
            }
        });

        addSubscrebe(subscription);
    }
}
