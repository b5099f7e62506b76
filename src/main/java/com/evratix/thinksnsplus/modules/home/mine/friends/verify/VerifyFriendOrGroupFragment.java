/*
 * The request form: its title follows the group flag in the fragment arguments. The submit button
 * passes the target id from those arguments and the typed reason to the presenter. The activity
 * must set the arguments before this fragment needs them.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The reason input and its submit button.
 */
public class VerifyFriendOrGroupFragment extends TSFragment<VerifyFriendOrGroupContract.Presenter>
        implements VerifyFriendOrGroupContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_verify_friend_or_group;
    }

    @Override
    protected String setCenterTitle() {
        return getString(isGroupVerify() ? R.string.verify_group_title : R.string.verify_friend_title);
    }

    @Override
    protected void initView(View rootView) {
        EditText reason = rootView.findViewById(R.id.et_reason);
        // The reason is read at tap time, so text typed after the view was built is sent. An empty
        // field sends an empty string.
        setRxClick(rootView.findViewById(R.id.bt_submit), aVoid -> mPresenter.addFriendOrGroup(
                getArguments().getString(VerifyFriendOrGroupActivity.BUNDLE_TARGET_ID), reason.getText().toString()));
    }

    @Override
    public boolean isGroupVerify() {
        return getArguments().getBoolean(VerifyFriendOrGroupActivity.BUNDLE_IS_GROUP);
    }
}
