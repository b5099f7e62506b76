package com.evratix.thinksnsplus.modules.chat;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.widget.chat.TSChatInputMenu;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * The conversation screen, titled with its peer.
 */
public class ChatFragment extends TSFragment<ChatContract.Presenter> implements ChatContract.View {
    // set by ChatMembersInjector
    UserInfoRepository userInfoRepository;
    DraftLocalSource draftLocalSource;
    FriendPresenterSource friendPresenterSource;
    GroupRepository groupRepository;
    UserDataSource userDataSource;
    BaseCircleRepository baseCircleRepository;
    StarFriendSource starFriendSource;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * The peer's id until its name is known.
     */
    /**
     * The input bar sends each text to the peer through the IM.
     */
    @Override
    protected void initView(View rootView) {
        TSChatInputMenu inputMenu = rootView.findViewById(R.id.input_menu);
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(content -> {
            EMMessage message = EMMessage.createTxtSendMessage(content, getChatId());
            message.setFrom(String.valueOf(AppApplication.getMyUserId()));
            EMClient.getInstance().chatManager().sendMessage(message);
        });
    }

    @Override
    protected String setCenterTitle() {
        return getChatId();
    }

    @Override
    public String getChatId() {
        return getArguments().getString(ChatActivity.BUNDLE_CHAT_ID);
    }

    @Override
    public int getChatType() {
        return getArguments().getInt(ChatActivity.BUNDLE_CHAT_TYPE);
    }

    @Override
    public void setPeerName(String name) {
        ((TextView) getView().findViewById(R.id.tv_toolbar_center)).setText(name);
    }
}
