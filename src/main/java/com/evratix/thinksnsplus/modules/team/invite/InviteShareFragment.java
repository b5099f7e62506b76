/*
 * Builds the invite share content from string resources and a link carrying the signed-in user's
 * id. It shows that text on screen and hands the same content to a share policy that the share
 * button opens. Everything is set up once in initView.
 */
package com.evratix.thinksnsplus.modules.team.invite;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The invite text and link (the link that QRCodeResultUtils opens as the inviter's personal page),
 * shared through the app's share policy.
 */
public class InviteShareFragment extends TSFragment<Object> {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_invite_share;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.invite_share_title);
    }

    @Override
    protected void initView(View rootView) {
        ShareContent content = new ShareContent();
        content.setTitle(getString(R.string.invite_share_title));
        content.setContent(getString(R.string.invite_share_content));
        // The link ends with the signed-in user's id, so user 42 shares APP_DOMAIN +
        // "redirect?share_from=invite&share_id=42".
        content.setUrl(ApiConfig.APP_DOMAIN + "redirect?share_from=invite&share_id=" + AppApplication.getMyUserId());
        ((TextView) rootView.findViewById(R.id.tv_invite_content)).setText(content.getContent() + "\n" + content.getUrl());
        // One policy serves every tap; its content is set here, before the click handler exists,
        // so each share sends the same content.
        SharePolicy sharePolicy = new ShareModule(mActivity).provideSharePolicy();
        sharePolicy.setShareContent(content);
        setRxClick(rootView.findViewById(R.id.bt_share), aVoid -> sharePolicy.showShare(mActivity));
    }
}
