/*
 * Static helpers that open PersonalCenterActivity for a user, put into the intent under
 * PERSONAL_CENTER_DATA.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Opens a user's personal page (PersonalContainerFragment in PersonalCenterActivity).
 */
public class PersonalCenterFragment {
    /**
     * PersonalContainerFragment reads this key back from its arguments.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(PERSONAL_CENTER_DATA, userInfoBean);
        context.startActivity(intent);
    }

    /**
     * Same as startToPersonalCenter.
     */
    public static void start(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }
}
