/*
 * Turns a scanned QR code string into an in-app action. The text is URL-decoded, then tested
 * against a fixed series of markers in order. User profile links and invite codes open a personal
 * center page for the parsed user id, and room links open group info. Flash and currency share
 * codes are accepted without navigation, while activity and news links are only checked for a
 * numeric id. The web-action wrapper adds a fallback that opens unmatched text starting with
 * "http" in an in-app web page.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.info.group.GroupInfoActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Describe 二维码扫描返回码处理
 */
public class QRCodeResultUtils {

    /**
     * Query fragments that mark share codes; in the invite branch the user id is read from after
     * the final "=".
     */
    private static final String SHARE_FROM_FLASH = "share_from=flash&share_id=";
    private static final String SHARE_FROM_INVITE = "share_from=invite&share_id=";
    private static final String SHARE_FROM_RECV_CURRENCY = "share_from=recv_currency&share_id=";

    /**
     * 处理结果，无法识别的 http 链接用网页打开
     *
     * @return  是否有效返回
     */
    public static boolean handleQrCodeResultWithWebAction(Context context, String result) {
        // The in-app routes are tried first, and the web fallback applies only when none of them
        // accepts the text.
        boolean isSuccess = handleQrCodeResult(context, result);
        if (!isSuccess) {
            // A plain prefix test, so "https" links pass too, and the method reports true once the
            // page is started.
            if (result.startsWith("http")) {
                CustomWEBActivity.start(context, result, null);
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * 处理结果
     *
     * @return 是否有效返回
     */
    public static boolean handleQrCodeResult(Context context, String result) {
        // Any exception while parsing, such as a non-numeric id or a bad substring range, reaches
        // the outer catch and yields false.
        try {
            String decode = ConvertUtils.urldecode(result);
            // Branches are tested in this order, and the first marker found anywhere in the
            // decoded text wins, so a string holding several markers follows the earliest branch.
            if (decode.contains(ApiConfig.APP_DOMAIN + "redirect?target=/users/")) {
                // The id is the last "/" segment: ".../redirect?target=/users/42" gives "42", and
                // a non-numeric segment makes Long.parseLong throw, which returns false.
                String[] ids = decode.split("/");
                Long userId = Long.parseLong(ids[ids.length - 1]);
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUser_id(userId);
                PersonalCenterFragment.start(context, userInfoBean);
            } else if (decode.contains(ApiConfig.APP_DOMAIN + "h5/room")) {
                // Takes the text between the last "/" and the last "?": ".../h5/room/abc?x=1"
                // gives "abc". Without a "?" after the last "/", substring throws and the outer
                // catch returns false.
                String id = decode.substring(decode.lastIndexOf("/") + 1, decode.lastIndexOf("?"));
                GroupInfoActivity.start(context, id);
            } else if (decode.contains(SHARE_FROM_INVITE)) {
                // Everything after the final "=": "share_from=invite&share_id=7" gives user id 7.
                String userId = decode.substring(decode.lastIndexOf("=") + 1);
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUser_id(Long.parseLong(userId));
                PersonalCenterFragment.start(context, userInfoBean);
            } else if (decode.contains(SHARE_FROM_FLASH) || decode.contains(SHARE_FROM_RECV_CURRENCY)) {
                // 可识别的分享码，无需跳转
            } else if (decode.contains("h5/activity/info/")) {
                // The regex finds the first "h5/activity/info/<digits>", and 17 is the length of
                // "h5/activity/info/", so the substring is just the digits. Parsing only validates
                // them: digits too large for a long throw and return false, and success opens no
                // screen.
                Pattern pattern = Pattern.compile("h5/activity/info/\\d+");
                Matcher matcher = pattern.matcher(decode);
                if (matcher.find()) {
                    try {
                        String matchString = matcher.group(0);
                        Long.parseLong(matchString.substring(17, matchString.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;

                    }
                } else {
                    return false;
                }

            } else if (decode.contains("h5/news/")) {
                // Same check for news links; 8 is the length of "h5/news/". A "h5/news/" with no
                // digits after it fails find and returns false.
                Pattern pattern = Pattern.compile("h5/news/\\d+");
                Matcher matcher = pattern.matcher(decode);
                if (matcher.find()) {
                    try {
                        String matchString = matcher.group(0);
                        Long.parseLong(matchString.substring(8, matchString.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }

                } else {
                    return false;
                }
            } else {
                // Text matching none of the markers is not a recognized code.
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
