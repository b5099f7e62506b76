// Stand-in for Hyphenate's DensityUtil (com.hyphenate.util), which no registry here serves.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    /** dp to px for the context's screen, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
