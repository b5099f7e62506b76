/*
 * Three unrelated static helpers: dp to pixels, a bitmap copy on a solid background, and lenient
 * URL decoding.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Unit, bitmap and text conversions.
 */
public class ConvertUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 rounds rather than truncates: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A copy of the bitmap drawn over a plain background of the given colour.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling first lets the colour show through the source's transparent pixels; the source
        // bitmap is only read.
        canvas.drawColor(color);
        canvas.drawBitmap(orginBitmap, 0, 0, null);
        return bitmap;
    }

    /**
     * The URL-decoded text, or the text itself when it does not decode.
     */
    public static String urldecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
