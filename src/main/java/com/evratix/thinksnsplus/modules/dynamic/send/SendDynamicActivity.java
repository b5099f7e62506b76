/*
 * Opens the screen for writing a post. Each entry point passes a string resource id as the title,
 * and the fragment reads that same id to tell whether the post takes images, a video or neither. A
 * forwarded post also passes a Letter, which the fragment uses to fill the text box.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Writes and publishes a post. The title tells the kind chosen in the publish menu; the text is
 * what is sent.
 */
public class SendDynamicActivity extends TSActivity {
    static final String TITLE_RES = "title_res";
    static final String LETTER = "letter";

    public static void startSendTextDynamic(Activity activity) {
        start(activity, R.string.send_words_dynamic);
    }

    public static void startSendImageDynamic(Activity activity) {
        start(activity, R.string.send_image_dynamic);
    }

    public static void startSendVideoDynamic(Activity activity) {
        start(activity, R.string.send_vidoe);
    }

    /**
     * Forwarding a post: the letter names it, and the text box starts with it.
     */
    public static void start(Activity activity, SendDynamicDataBean sendDynamicDataBean, Letter letter) {
        // The forwarded post's data bean is not put in the intent; only the letter and the forward
        // title are.
        activity.startActivity(new Intent(activity, SendDynamicActivity.class)
                .putExtra(TITLE_RES, R.string.dynamic_forward).putExtra(LETTER, letter));
    }

    private static void start(Activity activity, int titleRes) {
        activity.startActivity(new Intent(activity, SendDynamicActivity.class).putExtra(TITLE_RES, titleRes));
    }

    @Override
    protected Fragment getFragment() {
        // With no title extra, the text post title is used, which the fragment treats as a post
        // without media.
        SendDynamicFragment fragment = SendDynamicFragment.newInstance(getIntent().getIntExtra(TITLE_RES, R.string.send_words_dynamic));
        // When no letter was passed this stores null, which the fragment checks before filling the
        // text.
        fragment.getArguments().putSerializable(LETTER, getIntent().getSerializableExtra(LETTER));
        return fragment;
    }

    @Override
    protected void componentInject() {
    }
}
