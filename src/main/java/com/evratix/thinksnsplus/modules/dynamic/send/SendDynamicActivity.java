package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;

/**
 * Writes and publishes a post. The title tells the kind chosen in the publish menu; the text is
 * what is sent.
 */
public class SendDynamicActivity extends TSActivity {
    static final String TITLE_RES = "title_res";

    public static void startSendTextDynamic(Activity activity) {
        start(activity, R.string.send_words_dynamic);
    }

    public static void startSendImageDynamic(Activity activity) {
        start(activity, R.string.send_image_dynamic);
    }

    public static void startSendVideoDynamic(Activity activity) {
        start(activity, R.string.send_vidoe);
    }

    private static void start(Activity activity, int titleRes) {
        activity.startActivity(new Intent(activity, SendDynamicActivity.class).putExtra(TITLE_RES, titleRes));
    }

    @Override
    protected Fragment getFragment() {
        return SendDynamicFragment.newInstance(getIntent().getIntExtra(TITLE_RES, R.string.send_words_dynamic));
    }

    @Override
    protected void componentInject() {
    }
}
