/*
 * Shows one news article taken from the fragment's arguments: newInstance stores the caller's
 * bundle as given, and initView reads the article from it under "info" and fills the title, source
 * line and text views.
 */
package com.evratix.thinksnsplus.modules.information.infodetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;

/**
 * Shows the article it is given: title, source and text.
 */
public class InfoDetailsFragment extends TSFragment {

    /**
     * The bundle should carry an InfoListDataBean as a Serializable under the key "info".
     */
    public static InfoDetailsFragment newInstance(Bundle args) {
        InfoDetailsFragment fragment = new InfoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_details;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_details);
    }

    @Override
    protected void initView(View rootView) {
        // With no article under "info", the method returns early and the three views keep what the
        // layout gives them.
        InfoListDataBean info = (InfoListDataBean) getArguments().getSerializable("info");
        if (info == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_info_title)).setText(info.getTitle());
        ((TextView) rootView.findViewById(R.id.tv_from)).setText(getString(R.string.info_from, info.getFrom()));
        ((TextView) rootView.findViewById(R.id.tv_content)).setText(info.getContent());
    }
}
