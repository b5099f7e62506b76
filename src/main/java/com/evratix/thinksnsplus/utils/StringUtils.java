/*
 * Static helpers for building styled display text and formatting numbers and weekdays. The span
 * helpers attach a color, an absolute pixel size or an image to a character range and return the
 * styled text. format rounds a double with a US-locale pattern and passes the result to
 * cutLastZero, so trailing fractional zeros disappear. The remaining helpers pad small numbers to
 * two digits and name today's weekday in Chinese, and no state is kept between calls.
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

public class StringUtils {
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
        // The span is added to the caller's own object, which is also returned, so that instance
        // is changed. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end from taking the
        // color, and start and end must lie within the text or setSpan throws.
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
        // The single-argument AbsoluteSizeSpan treats size as pixels, not sp or dp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(
                sizeSpan,
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableStringBuilder imageAndText(Context context, String name, int resId, int start, int end) {
        // A new builder over name; with a null context it comes back unstyled.
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        if (context != null) {
            Drawable d = context.getResources().getDrawable(resId);
            // ImageSpan draws the drawable within its bounds, which start out empty, so they are
            // set to the image's intrinsic size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new CenterVerticalImageSpan(d);
            // The image is drawn in place of the characters from start to end, and
            // INCLUSIVE_EXCLUSIVE lets text inserted at start join the span.
            style.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    public static SpannableStringBuilder imageAndText(Context context, String name, int resId, int start, int end, int width, int height) {
        SpannableStringBuilder style = new SpannableStringBuilder(name);
        if (context != null) {
            Drawable d = context.getResources().getDrawable(resId);
            // Caller-chosen width and height in pixels replace the intrinsic size, scaling the
            // image.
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
        // Values above 9 pass through, so 12 gives "12", while 0 to 9 get a leading zero, so 7
        // gives "07".
        return i>9?String.valueOf(i):"0"+i;
    }

    /**
     * 显示一定的小数位
     */
    public static String format(double datas, int radixPointSize) {
        // Leaves positive results without a plus sign.
        return format(datas,radixPointSize,false);
    }

    /**
     * 显示一定的小数位
     * @param isShowPrefix 是否显示正数的正号
     */
    public static String format(double datas, int radixPointSize,boolean isShowPrefix) {
        // Locale.US fixes "." as the decimal separator that cutLastZero looks for. For example,
        // datas 2.5 with size 2 gives "2.50", which is trimmed to "2.5" and becomes "+2.5" when
        // isShowPrefix is set.
        String format = String.format(Locale.US, "%."+radixPointSize+"f", datas);
        format = cutLastZero(format);
        // Zero and negatives get no added sign, and negatives keep the minus from formatting.
        if (datas>0 && isShowPrefix)
            return "+"+format;
        return format;
    }


    /**
     * 如果是小数，且小数末尾含0或者小数点则截取掉0和.或者小数点
     */
    public static String cutLastZero(String format) {
        String result = format;
        // Only strings with a decimal point are trimmed, so whole numbers such as "100" keep their
        // zeros.
        if (result.contains(".")){
            // Strips the run of trailing zeros, then a dangling point: "2.00" becomes "2." and
            // then "2".
            result = result.replaceAll("0+?$","");
            result = result.replaceAll("[.]$","");
        }
        return result;
    }

    /**
     * 获取当前星期
     */
    public static String getCurrentDayOfWeekDesc(){
        String currentStateDesc="";
        // Reads the weekday in the default time zone at the moment of the call.
        Calendar c = Calendar.getInstance();
        int currentState = c.get(Calendar.DAY_OF_WEEK);
        switch (currentState){
            case Calendar.MONDAY:
                currentStateDesc =  "星期" +"一";
                break;
            case Calendar.TUESDAY:
                currentStateDesc =  "星期" +"二";
                break;
            case Calendar.WEDNESDAY:
                currentStateDesc =  "星期" +"三";
                break;
            case Calendar.THURSDAY:
                currentStateDesc =  "星期" +"四";
                break;
            case Calendar.FRIDAY:
                currentStateDesc =  "星期" +"五";
                break;
            case Calendar.SATURDAY:
                currentStateDesc =  "星期" +"六";
                break;
            case Calendar.SUNDAY:
                currentStateDesc =  "星期" +"日";
                break;
            // DAY_OF_WEEK yields only the seven constants above, so the empty default is not
            // reached.
            default:
                break;

        }
        return currentStateDesc;
    }
}
