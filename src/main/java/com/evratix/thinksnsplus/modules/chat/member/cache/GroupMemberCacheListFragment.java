/*
 * Shows a group's members with their roles and a search box, and acts on them according to the
 * mode in its arguments. The mode decides the title, whether rows show a check box, and what the
 * toolbar's right label and row clicks do. Each row's check box writes its state into the row's
 * UserInfoBean, and the presenter later reads the selection to run the confirm action. The first
 * load starts only once both the view and the presenter exist, whichever comes first.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import static com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListActivity.*;

/**
 * The members with their role and a search box. In the picking modes each row has a check box and
 * "确定" in the toolbar runs the mode's action on those checked; in the mute mode the check box
 * mutes or frees its member at once; in the transfer mode a row click makes that member owner.
 */
public class GroupMemberCacheListFragment extends TSListFragment<GroupMemberCacheListContract.Presenter, UserInfoBean>
        implements GroupMemberCacheListContract.View {

    /**
     * Read from the arguments on every call rather than cached; a missing extra gives 0, which is
     * MODE_ALL.
     */
    private int mode() {
        return getArguments().getInt(BUNDLE_MODE);
    }

    private boolean isPicking() {
        // True for MODE_ADD_ADMIN (2), MODE_DELETE_MEMBER (3), MODE_DELETE_ADMIN (4) and
        // MODE_INVITE_FRIEND (6); browsing, owner transfer and muting act without a confirm step.
        return mode() != MODE_ALL && mode() != MODE_ONLY_MEMBER && mode() != MODE_MANAGE_MUTE;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_group_member_cache_list;
    }

    @Override
    protected String setCenterTitle() {
        // The mode indexes the resource array directly, e.g. MODE_MANAGE_MUTE (5) takes the sixth
        // title, so the array must keep one entry per mode in the same order.
        return getResources().getStringArray(R.array.chat_group_member_modes)[mode()];
    }

    @Override
    protected int setRightImg() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Only the picking modes label the right toolbar text "确定"; the other modes leave it as
        // the layout has it.
        if (isPicking()) {
            ((android.widget.TextView) rootView.findViewById(R.id.tv_toolbar_right)).setText(R.string.chat_confirm);
        }
        ((EditText) rootView.findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change sends the whole current text, so each keystroke starts a new
                // search.
                mPresenter.requestSearchCache(s.toString());
            }
        });
    }

    @Override
    protected void setRightClick() {
        // Outside the picking modes the right toolbar text does nothing.
        if (!isPicking()) {
            return;
        }
        // Stops at an error message when nothing is checked, so no action runs with an empty
        // selection.
        if (!mPresenter.isHasSelectedMember()) {
            showSnackErrorMessage(getString(R.string.chat_choose_member));
            return;
        }
        switch (mode()) {
            case MODE_ADD_ADMIN:
                mPresenter.addGroupAdminer();
                break;
            case MODE_DELETE_MEMBER:
                mPresenter.deleteGroupMember();
                break;
            case MODE_DELETE_ADMIN:
                mPresenter.deleteGroupAdminer();
                break;
            // Among the mode constants, only MODE_INVITE_FRIEND (6) reaches this branch, since the
            // other picking modes have their own cases.
            default:
                mPresenter.inviteFriendToGroup();
        }
    }

    /**
     * The first load waits for the presenter, which the activity injects after this view exists.
     */
    @Override
    protected void initData() {
        // Skipped while the presenter is still unset; setPresenter starts the load instead, so
        // exactly one first load runs in either order.
        if (mPresenter != null) {
            super.initData();
        }
    }

    @Override
    public void setPresenter(GroupMemberCacheListContract.Presenter presenter) {
        super.setPresenter(presenter);
        // If the view is not created yet, nothing loads here and initData does it later.
        if (getView() != null) {
            super.initData();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // One layout for every mode; the check box's visibility and the click handlers carry the
        // differences between modes.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_group_member, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_avatar), false);
                holder.setText(R.id.tv_name, user.getName());
                // Null means a plain member, shown as an empty role label.
                String role = mPresenter.getGroupMemberRole(user.getUser_id());
                holder.setText(R.id.tv_role, role == null ? "" : role);
                CheckBox check = holder.getView(R.id.cb_select);
                // Clears the listener of a recycled row first, so the setChecked below cannot
                // write to the previous user or send a mute call for them.
                check.setOnCheckedChangeListener(null);
                // The box shows in the picking modes and in the mute mode; in browse and transfer
                // modes it stays hidden.
                check.setVisibility(isPicking() || isManageMemberMute() ? View.VISIBLE : View.GONE);
                // isSelected -1 marks a member who cannot be chosen and disables the box; 1 means
                // checked and 0 unchecked.
                check.setEnabled(user.getIsSelected() != -1);
                check.setChecked(user.getIsSelected() == 1);
                check.setOnCheckedChangeListener((button, checked) -> {
                    // Writes the choice back into the bean, so the selection stays with the member
                    // when rows are recycled or filtered.
                    user.setIsSelected(checked ? 1 : 0);
                    if (isManageMemberMute()) {
                        // In the mute mode a tick takes effect at once: checked mutes the user and
                        // unchecked lifts the mute, with no confirm step.
                        mPresenter.setOrCancelMulte(user, checked);
                    }
                });
                holder.getConvertView().setOnClickListener(v -> {
                    // Only the owner-transfer mode reacts to a row click; it hands that member to
                    // the presenter as the new owner.
                    if (isOnlyMember()) {
                        mPresenter.attormGroupOwner(user);
                    }
                });
            }
        };
    }

    @Override
    public String getGroupId() {
        // Null if the group id extra was not passed.
        return getArguments().getString(BUNDLE_GROUP_ID);
    }

    @Override
    public boolean isOnlyMember() {
        return mode() == MODE_ONLY_MEMBER;
    }

    @Override
    public boolean isAddAdminer() {
        return mode() == MODE_ADD_ADMIN;
    }

    @Override
    public boolean isDeleteMember() {
        return mode() == MODE_DELETE_MEMBER;
    }

    @Override
    public boolean isDeleteAdminer() {
        return mode() == MODE_DELETE_ADMIN;
    }

    @Override
    public boolean isManageMemberMute() {
        return mode() == MODE_MANAGE_MUTE;
    }

    @Override
    public boolean isInviteFriendToGroup() {
        return mode() == MODE_INVITE_FRIEND;
    }
}
