/*
 * Holds the same span, number-formatting and weekday helpers as StringUtils, with the same results
 * for the same input, plus an isEmpty check. The span helpers mark a range of an existing or newly
 * built string. Numbers pass through format, which rounds with a US-locale pattern and then trims
 * trailing fractional zeros through cutLastZero. Every method is static and keeps no state.
 * Because the class shares its simple name with android.text.TextUtils, the framework class is
 * reached through its full name.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.util.Calendar;
import java.util.Locale;

public class TextUtils {
    /**
     * 使用指定的颜色显示SpannableString中的特定字符串
     *
     * @param spannableString 要处理的SpannableString
     * @param start           要处理的字符串的起始位置
     * @param end             要处理的字符串的结束位置
     * @param indicateColor   要显示的颜色
     */
    public static SpannableString getColorfulString(
            SpannableString spannableString, int start, int end, int indicateColor) {
        // The color span is set on the passed-in object and that same object is returned. Text
        // typed later at either edge stays uncolored, and an out-of-range start or end makes
        // setSpan throw.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(indicateColor);
        spannableString.setSpan(colorSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 使用指定的大小显示SpannableString中的特定字符串
     *
     * @param spannableString 要处理的SpannableString
     * @param start           要处理的字符串的起始位置
     * @param end             要处理的字符串的结束位置
     * @param size       要显示的大小
     */
    public static SpannableString getMultiSizeString(
            SpannableString spannableString, int start, int end, int size ) {
        // size is taken as raw pixels by this AbsoluteSizeSpan constructor.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(
                sizeSpan,
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableStringBuilder imageAndText(Context context, String name, int resId, int start, int end) {
        // With a null context no image is added and the plain name comes back.
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        if (context != null) {
            Drawable d = context.getResources().getDrawable(resId);
            // Bounds must be set before wrapping, since an ImageSpan uses them to size the image;
            // here they match the drawable's natural size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new CenterVerticalImageSpan(d);
            // Characters start to end are shown as the image; text later inserted at start is
            // covered by the span as well.
            style.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    public static SpannableStringBuilder imageAndText(Context context, String name, int resId, int start, int end, int width, int height) {
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        if (context != null) {
            Drawable d = context.getResources().getDrawable(resId);
            // Explicit pixel width and height stretch or shrink the image to that box.
            d.setBounds(0, 0, width, height);
            ImageSpan span = new CenterVerticalImageSpan(d);
            style.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 为 0-9 补零
     */
    public static String appendZero(int i) {
        // Pads single digits to two characters, so 3 gives "03" and 10 stays "10".
        return i > 9 ? String.valueOf(i) : "0" + i;
    }

    /**
     * 显示一定的小数位
     */
    public static String format(double datas, int radixPointSize) {
        return format(datas, radixPointSize, false);
    }

    /**
     * 显示一定的小数位
     *
     * @param isShowPrefix   是否显示正数的正号
     */
    public static String format(double datas, int radixPointSize, boolean isShowPrefix) {
        // The US locale keeps "." as the separator so the trim below works. For example, 1.2345
        // with size 2 rounds to "1.23", while 3.0 with size 2 gives "3.00", which is trimmed to
        // "3".
        String format = String.format(Locale.US, "%." + radixPointSize + "f", datas);
        format = cutLastZero(format);
        // The plus sign is added only to positive values when requested, so 0 stays "0".
        if (datas > 0 && isShowPrefix)
            return "+" + format;
        return format;
    }


    /**
     * 如果是小数，且小数末尾含0或者小数点则截取掉0和.或者小数点
     */
    public static String cutLastZero(String format) {
        String result = format;
        // Strings without a point are integers and must keep their zeros, so "50" is left alone.
        if (result.contains(".")) {
            // Removes all trailing zeros and then a lone trailing point: "1.500" becomes "1.5",
            // and "4.0" becomes "4." and then "4".
            result = result.replaceAll("0+?$", "");
            result = result.replaceAll("[.]$", "");
        }
        return result;
    }

    /**
     * 获取当前星期
     */
    public static String getCurrentDayOfWeekDesc() {
        String currentStateDesc = "";
        // Uses the current instant in the default time zone and locale calendar.
        Calendar c = Calendar.getInstance();
        int currentState = c.get(Calendar.DAY_OF_WEEK);
        switch (currentState) {
            case Calendar.MONDAY:
                currentStateDesc = "星期" + "一";
                break;
            case Calendar.TUESDAY:
                currentStateDesc = "星期" + "二";
                break;
            case Calendar.WEDNESDAY:
                currentStateDesc = "星期" + "三";
                break;
            case Calendar.THURSDAY:
                currentStateDesc = "星期" + "四";
                break;
            case Calendar.FRIDAY:
                currentStateDesc = "星期" + "五";
                break;
            case Calendar.SATURDAY:
                currentStateDesc = "星期" + "六";
                break;
            case Calendar.SUNDAY:
                currentStateDesc = "星期" + "日";
                break;
            // Unreachable for DAY_OF_WEEK, whose values are the seven cases above; it would leave
            // the result empty.
            default:
                break;

        }
        return currentStateDesc;
    }

    /**
     *
     * @param text     要判断的字符串
     * @see android.text.TextUtils#isEmpty(CharSequence)
     */
    public static boolean isEmpty(CharSequence text) {
       // Delegates to the framework check, which is true for null or a zero-length sequence. The
       // fully qualified name is needed because this class's own name would otherwise shadow it.
       return android.text.TextUtils.isEmpty(text);
    }
}
