/*
 * Shows a name box and puts a confirm label in the toolbar. Tapping the label sends the typed
 * name, even an empty one, to the presenter, which reads the member ids back through getMemberIds.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The group's name; "确定" in the toolbar creates it.
 */
public class AddGroupFragment extends TSFragment<AddGroupContract.Presenter> implements AddGroupContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_group;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_add_group);
    }

    @Override
    protected void initView(android.view.View rootView) {
        ((android.widget.TextView) rootView.findViewById(R.id.tv_toolbar_right)).setText(R.string.chat_confirm);
    }

    @Override
    protected void setRightClick() {
        mPresenter.createGroup(((EditText) getView().findViewById(R.id.et_group_name)).getText().toString());
    }

    @Override
    public String getMemberIds() {
        // Returns an empty string when there are no arguments, or when the ids are missing or
        // null, so the presenter never receives null.
        return getArguments() == null ? "" : getArguments().getString(AddGroupActivity.BUNDLE_MEMBER_IDS, "");
    }
}
