/*
 * Lets the user pick a friend to receive a letter from a share action. The letter travels as an
 * intent extra into the fragment's arguments. The conversation component injects a ChatPresenter
 * over the container fragment, and the activity then makes it the screen's presenter.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.home.message.messagelist.DaggerMessageConversationComponent;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationModule;

import javax.inject.Inject;

/**
 * 选择好友: where a shared item goes to a friend as a private letter. The conversation component
 * injects the presenter over the friend list.
 */
public class ChooseFriendActivity extends TSActivity<ChatPresenter, ChooseFriendFragment> {
    /**
     * Key for the Letter; putExtra accepts it, so Letter is Parcelable or Serializable.
     */
    public static final String BUNDLE_LETTER = "letter";

    /**
     * Filled by the conversation component's inject, then copied to mPresenter in componentInject.
     */
    @Inject
    ChatPresenter presenter;

    public static void start(Activity activity, Letter letter) {
        Intent intent = new Intent(activity, ChooseFriendActivity.class);
        intent.putExtra(BUNDLE_LETTER, letter);
        activity.startActivity(intent);
    }

    @Override
    protected ChooseFriendFragment getFragment() {
        ChooseFriendFragment fragment = new ChooseFriendFragment();
        // Passes the letter on to the fragment under BUNDLE_LETTER.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerMessageConversationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageConversationModule(new MessageConversationModule(mContanierFragment))
                .build()
                .inject(this);
        // The component fills the presenter field, not mPresenter, so the copy has to come after
        // inject.
        mPresenter = presenter;
    }
}
