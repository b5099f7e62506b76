package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.evratix.thinksnsplus.data.beans.Letter;

import javax.inject.Inject;

/**
 * 选择好友: where a shared item goes to a friend as a private letter. Only its start and the
 * presenter the conversation component injects are in the build; the friend list is still to
 * come with the share job that starts it.
 */
public class ChooseFriendActivity extends FragmentActivity {
    public static final String BUNDLE_LETTER = "letter";

    @Inject
    ChatPresenter presenter;

    public static void start(Activity activity, Letter letter) {
        Intent intent = new Intent(activity, ChooseFriendActivity.class);
        intent.putExtra(BUNDLE_LETTER, letter);
        activity.startActivity(intent);
    }
}
