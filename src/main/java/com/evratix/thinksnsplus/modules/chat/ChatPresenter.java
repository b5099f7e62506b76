package com.evratix.thinksnsplus.modules.chat;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Collections;
import java.util.List;

/**
 * The conversation's peer: a user (single chat) as the server has them.
 */
public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    private final UserInfoRepository mUserInfoRepository;

    public ChatPresenter(ChatContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestPeer() {
        if (mRootView.getChatType() != ChatActivity.CHAT_TYPE_SINGLE) {
            return;
        }
        addSubscrebe(mUserInfoRepository.getUserInfo(Collections.singletonList(Long.parseLong(mRootView.getChatId())))
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (!data.isEmpty()) {
                            mRootView.setPeerName(data.get(0).getName());
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
