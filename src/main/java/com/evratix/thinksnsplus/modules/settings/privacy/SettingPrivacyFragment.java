/*
 * WAYS maps each way value to its radio button by index, so index i of WAYS is way i. A click
 * sends that index to the presenter, and settingSuccess checks the button whose index equals the
 * given way. initData seeds the checks from the group's privacy or the user's friends_set.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Three choices, in the order of their way values: anyone, with verification, nobody. The user's
 * stored setting, or the group's way, is checked at first; a choice is checked once the server has
 * taken it.
 */
public class SettingPrivacyFragment extends TSFragment<SettingPrivacyContract.Presenter> implements SettingPrivacyContract.View {
    /**
     * The order matters: a button's index in this array is the way value it sends and shows.
     */
    private static final int[] WAYS = {R.id.rb_add_anyone, R.id.rb_add_verify, R.id.rb_add_nobody};

    public static SettingPrivacyFragment newInstance(ChatGroupBean group) {
        SettingPrivacyFragment fragment = new SettingPrivacyFragment();
        Bundle args = new Bundle();
        args.putSerializable(SettingPrivacyActivity.EXTRA_GROUP, group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_setting_privacy;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.setting_privacy);
    }

    @Override
    protected void initView(View rootView) {
        // With a group only the label text changes; the three choices stay the same.
        if (getChatGroupBean() != null) {
            ((TextView) rootView.findViewById(R.id.tv_add_way)).setText(R.string.setting_privacy_group_way);
        }
        for (int i = 0; i < WAYS.length; i++) {
            // Copied to an effectively final local so each listener keeps its own index.
            int way = i;
            rootView.findViewById(WAYS[i]).setOnClickListener(v -> {
                ((RadioButton) v).setChecked(false);
                // The clicked button is unchecked first, so it shows as checked only once
                // settingSuccess is called for that way.
                mPresenter.settingAddFriendOrGroupWay(way);
            });
        }
    }

    @Override
    protected void initData() {
        UserInfoBean user = mPresenter.getCurrentUser();
        // A group takes priority over the user; with neither, no button starts checked.
        if (getChatGroupBean() != null) {
            settingSuccess(getChatGroupBean().getPrivacy());
        } else if (user != null) {
            settingSuccess(user.getFriends_set());
        }
    }

    @Override
    public ChatGroupBean getChatGroupBean() {
        // Null when the screen was opened without a group.
        return (ChatGroupBean) getArguments().getSerializable(SettingPrivacyActivity.EXTRA_GROUP);
    }

    @Override
    public void settingSuccess(int way) {
        // A way outside 0 to 2 leaves every button unchecked. Example: way 1 checks rb_add_verify
        // and clears the other two.
        for (int i = 0; i < WAYS.length; i++) {
            ((RadioButton) getView().findViewById(WAYS[i])).setChecked(i == way);
        }
    }
}
