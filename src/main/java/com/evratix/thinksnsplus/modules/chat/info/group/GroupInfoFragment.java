/*
 * Drives the group info screen through its presenter. onResume asks for the group; the presenter
 * fills the header, then the owner and admins, the members and the switch states. Each view
 * callback stores its data in the fields that the click handler and dialogs read later.
 * mChatGroupBean and mIsMember are therefore only meaningful after the first load. Admin and
 * member rows are backed by lists the adapters hold directly, so updates change those lists in
 * place. Owner and admin checks go back to the presenter, which reads the loaded group and the IM
 * group.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.info.role.SetMemberRoleActivity;
import com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListActivity;
import com.evratix.thinksnsplus.modules.chat.notice.noticedetails.NoticeDetailsActivity;
import com.evratix.thinksnsplus.modules.chat.record.ChatRecordActivity;
import com.evratix.thinksnsplus.modules.settings.privacy.SettingPrivacyActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import static com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListActivity.*;

/**
 * 群信息: the group's face, name and description, its owner with the admins, its members, the
 * latest notice; for members the switches, the message search and clearing; the button joins,
 * leaves or (the owner) dissolves the group. The owner edits the name and description; anyone may
 * report the group.
 */
public class GroupInfoFragment extends TSFragment<GroupInfoContract.Presenter> implements GroupInfoContract.View {
    /**
     * Argument key written by newInstance and read by getGroupId.
     */
    private static final String BUNDLE_GROUP_ID = "group_id";

    ImageView mIvAvatar;
    TextView mTvName;
    TextView mTvAdminCount;
    RecyclerView mRvAdmin;
    LinearLayout mLlAdminContainer;
    TextView mTvMemberCount;
    RecyclerView mRvMember;
    LinearLayout mLlMemberContainer;
    TextView mTvNoticeNotSet;
    TextView mTvNotice;
    LinearLayout mLlNoticeContainer;
    SwitchCompat mScIngoreNotification;
    SwitchCompat mScStickTop;
    FrameLayout mFlFindMsg;
    FrameLayout mFlClearMsg;
    Button mBtOperate;
    TextView mTvChatGroupDesc;
    FrameLayout mFlGroupManage;
    LinearLayout mLlInContainer;
    LinearLayout mLlGroupInfo;

    /**
     * Null until the first setChatGroupData, so owner checks return false before the group loads.
     */
    private ChatGroupBean mChatGroupBean;
    private NoticeItemBean mNotice;
    /**
     * This list object is the admin adapter's data. It is cleared and refilled, never replaced, so
     * the adapter keeps seeing it.
     */
    private final List<UserInfoBean> mAdmins = new ArrayList<>();
    /**
     * Same rule as mAdmins, for the member row.
     */
    private final List<UserInfoBean> mMembers = new ArrayList<>();
    /**
     * Recomputed by every setChatGroupMember call. It decides whether the button joins, leaves or
     * dissolves the group.
     */
    private boolean mIsMember;

    public static GroupInfoFragment newInstance(String groupId) {
        GroupInfoFragment fragment = new GroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_GROUP_ID, groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_group_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group_info);
    }

    @Override
    protected void initView(View rootView) {
        mRvAdmin.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvAdmin.setAdapter(userAdapter(mAdmins));
        mRvMember.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvMember.setAdapter(userAdapter(mMembers));
        // The isPressed check ignores changes made by setChecked from the presenter. Without it,
        // showing the loaded state would call the presenter back and block or unblock again.
        mScIngoreNotification.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                mPresenter.setBolckMessage(checked);
            }
        });
        mScStickTop.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                mPresenter.setSticks(checked);
            }
        });
    }

    /**
     * The group loads each time the screen shows, so what the member and role screens changed is
     * seen on coming back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestGroupInfo();
    }

    /**
     * Builds one horizontal row adapter for either list, showing each user's avatar and name.
     */
    private RecyclerView.Adapter userAdapter(List<UserInfoBean> users) {
        return new CommonAdapter<UserInfoBean>(mActivity, R.layout.item_group_info_user, users) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_avatar), false);
                holder.setText(R.id.tv_name, user.getName());
            }
        };
    }

    public void onViewClicked(View view) {
        // The role is worked out on every click from the latest loaded group and IM admin list.
        long me = AppApplication.getMyUserId();
        boolean manager = mPresenter.isChatGroupOwner(me) || mPresenter.isChatGroupAdminer(me);
        switch (view.getId()) {
            case R.id.ll_admin_container:
                SetMemberRoleActivity.startSetMemberRoleActivity(mActivity, getGroupId());
                break;
            case R.id.ll_member_container:
                startGroupMemberCacheListActivity(mActivity, getGroupId(), MODE_ALL);
                break;
            case R.id.ll_notice_container:
                // A group with no notice gives mNotice null, so tapping the notice row then does
                // nothing.
                if (mNotice != null) {
                    // Managers (owner or admin) open the notice details in manager mode.
                    NoticeDetailsActivity.startNoticeDetailsActivity(mActivity, mNotice, manager);
                }
                break;
            case R.id.fl_find_msg:
                ChatRecordActivity.startChatRecordActivity(mActivity, getGroupId());
                break;
            case R.id.fl_clear_msg:
                // Clearing happens here directly, not through the presenter, and looks the
                // conversation up by group id. A missing local conversation is skipped, but
                // success is still shown.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getGroupId());
                if (conversation != null) {
                    conversation.clearAllMessages();
                }
                showSnackSuccessMessage(getString(R.string.clean_success));
                break;
            case R.id.bt_operate:
                // The order matters: non-members join; among members, the owner dissolves the
                // group and everyone else leaves. For example, the owner who is also a member gets
                // destroyGroup.
                if (!mIsMember) {
                    mPresenter.joinChatGroup();
                } else if (mPresenter.isChatGroupOwner(me)) {
                    mPresenter.destroyGroup();
                } else {
                    mPresenter.leaveGroup();
                }
                break;
            case R.id.fl_group_manage:
                // Only the owner gets the full item list.
                showManageDialog(mPresenter.isChatGroupOwner(me));
                break;
            case R.id.ll_group_info:
                // Non-owners tapping the group info get no reaction. The owner check also ensures
                // mChatGroupBean is loaded before the dialog reads it.
                if (mPresenter.isChatGroupOwner(me)) {
                    showEditDialog();
                }
                break;
            default:
                // Every view id not listed above opens the report dialog.
                showReportDialog();
                break;
        }
    }

    /**
     * 修改群资料: the owner's new name and description.
     */
    private void showEditDialog() {
        // The fields start with the current name and description, so confirming unchanged text
        // sends the same values back.
        EditText name = new EditText(mActivity);
        name.setText(mChatGroupBean.getName());
        EditText desc = new EditText(mActivity);
        desc.setText(mChatGroupBean.getDescription());
        LinearLayout fields = new LinearLayout(mActivity);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(name);
        fields.addView(desc);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.chat_group_edit)
                .setView(fields)
                .setPositiveButton(R.string.chat_confirm, (dialog, which) ->
                        mPresenter.updateGroupInfo(name.getText().toString(), desc.getText().toString()))
                .show();
    }

    /**
     * 举报该群: the reason, sent with the report.
     */
    private void showReportDialog() {
        EditText reason = new EditText(mActivity);
        // An empty reason is still sent if confirmed.
        reason.setHint(R.string.chat_group_report_hint);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.chat_group_report)
                .setView(reason)
                .setPositiveButton(R.string.chat_confirm, (dialog, which) -> mPresenter.reportGroup(reason.getText().toString()))
                .show();
    }

    /**
     * 群管理: mutes, removing members and inviting friends; the owner also hands the group on and
     * sets how others join.
     */
    private void showManageDialog(boolean owner) {
        // The array index lines up with modes: 0 manages mutes, 1 removes members, 2 invites
        // friends, 3 limits to members.
        String[] items = getResources().getStringArray(R.array.chat_group_manage);
        int[] modes = {MODE_MANAGE_MUTE, MODE_DELETE_MEMBER, MODE_INVITE_FRIEND, MODE_ONLY_MEMBER};
        new AlertDialog.Builder(mActivity)
                .setItems(owner ? items : java.util.Arrays.copyOf(items, 3),
                        (dialog, which) -> {
                            // An owner picking index 3 gets MODE_ONLY_MEMBER. Any index from 4
                            // upward opens the privacy settings for this group.
                            if (which < modes.length) {
                                startGroupMemberCacheListActivity(mActivity, getGroupId(), modes[which]);
                            } else {
                                SettingPrivacyActivity.start(mActivity, mChatGroupBean);
                            }
                        })
                .show();
    }

    @Override
    public String getGroupId() {
        return getArguments().getString(BUNDLE_GROUP_ID);
    }

    @Override
    public void setChatGroupData(ChatGroupBean chatGroupBean) {
        // Kept for the owner check, the edit dialog and the privacy screen. The presenter reads it
        // back through getChatGroupBean.
        mChatGroupBean = chatGroupBean;
        mTvName.setText(chatGroupBean.getName());
        mTvChatGroupDesc.setText(chatGroupBean.getDescription());
    }

    @Override
    public void setBlockMessageState(boolean isBlock) {
        // The switches' own listeners ignore this change, because no press caused it.
        mScIngoreNotification.setChecked(isBlock);
    }

    @Override
    public void setStickState(boolean isStick) {
        mScStickTop.setChecked(isStick);
    }

    @Override
    public void setChatGroupNotice(NoticeItemBean noticeItemBean) {
        mNotice = noticeItemBean;
        // A null notice shows the "not set" label and hides the text. Otherwise the reverse
        // happens.
        mTvNoticeNotSet.setVisibility(noticeItemBean == null ? View.VISIBLE : View.GONE);
        mTvNotice.setVisibility(noticeItemBean == null ? View.GONE : View.VISIBLE);
        mTvNotice.setText(noticeItemBean == null ? "" : noticeItemBean.getContent());
    }

    @Override
    public void setChatGroupOwnerOrAdmin(UserInfoBean owner, List<UserInfoBean> admins) {
        mAdmins.clear();
        // The owner goes first, so the count includes the owner: an owner and two admins show 3.
        mAdmins.add(owner);
        mAdmins.addAll(admins);
        mTvAdminCount.setText(String.valueOf(mAdmins.size()));
        mRvAdmin.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setChatGroupMember(List<UserInfoBean> userInfoBeans) {
        mMembers.clear();
        mMembers.addAll(userInfoBeans);
        mTvMemberCount.setText(String.valueOf(mMembers.size()));
        mRvMember.getAdapter().notifyDataSetChanged();
        long me = AppApplication.getMyUserId();
        mIsMember = false;
        for (UserInfoBean user : userInfoBeans) {
            // Membership is an OR over all ids. For example, member ids 7 and 12 with my id 12
            // gives true, and an empty list leaves it false.
            mIsMember |= user.getUser_id() == me;
        }
        // The member-only rows (switches, search, clear) appear only for members.
        mLlInContainer.setVisibility(mIsMember ? View.VISIBLE : View.GONE);
        // The admin check reads the IM group's admin list, which the presenter syncs before this
        // callback. The owner check needs setChatGroupData to have run first.
        mFlGroupManage.setVisibility(mPresenter.isChatGroupOwner(me) || mPresenter.isChatGroupAdminer(me) ? View.VISIBLE : View.GONE);
        mBtOperate.setText(!mIsMember ? R.string.chat_group_join : mPresenter.isChatGroupOwner(me) ? R.string.chat_group_destroy : R.string.chat_group_leave);
    }

    @Override
    public ChatGroupBean getChatGroupBean() {
        return mChatGroupBean;
    }

    @Override
    public void joinGroupSuccess() {
        showSnackSuccessMessage(getString(R.string.chat_group_joined));
    }
}
