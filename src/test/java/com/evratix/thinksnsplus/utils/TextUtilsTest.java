/*
 * Checks TextUtils and StringUtils side by side, calling one class for some cases and the other
 * for the rest. The cases are a span over a character range, an image placed over text, zero
 * padding, number formatting with an optional sign, trimming of trailing zeros, and the weekday
 * name.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The text helpers of TextUtils and StringUtils (the two classes hold the same rules).
 */
@RunWith(RobolectricTestRunner.class)
public class TextUtilsTest {

    @Test
    public void spansCoverOnlyTheGivenRange() {
        SpannableString text = new SpannableString("关注 12");
        // The text has five characters, and range 3 to 5 covers its two digits. The end index is
        // exclusive, so the span ends at 5 rather than 4.
        SpannableString colored = TextUtils.getColorfulString(text, 3, 5, 0xFFFF0000);
        ForegroundColorSpan color = colored.getSpans(0, colored.length(), ForegroundColorSpan.class)[0];
        assertEquals(3, colored.getSpanStart(color));
        assertEquals(5, colored.getSpanEnd(color));
        assertEquals(0xFFFF0000, color.getForegroundColor());
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, colored.getSpanFlags(color));

        // Range 0 to 2 covers only the leading 12, and the size comes back as given, 30, with no
        // unit conversion.
        SpannableString sized = StringUtils.getMultiSizeString(new SpannableString("12 粉丝"), 0, 2, 30);
        AbsoluteSizeSpan size = sized.getSpans(0, sized.length(), AbsoluteSizeSpan.class)[0];
        assertEquals(30, size.getSize());
        assertEquals(2, sized.getSpanEnd(size));
    }

    @Test
    public void imageAndTextPutsAnImageOverTheRangeOrKeepsPlainText() {
        Context context = RuntimeEnvironment.getApplication();
        // The text starts with two spaces. Range 0 to 1 puts a single image over the first space,
        // sized 20 by 10 through its bounds, so its width reads 20.
        SpannableStringBuilder withImage = TextUtils.imageAndText(context, "  认证", android.R.drawable.star_on, 0, 1, 20, 10);
        ImageSpan[] images = withImage.getSpans(0, withImage.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertTrue(images[0] instanceof CenterVerticalImageSpan);
        assertEquals(20, images[0].getDrawable().getBounds().width());
        assertEquals(1, withImage.getSpanEnd(images[0]));

        // With a null context and no size arguments, the helper returns the plain text with no
        // ImageSpan at all.
        SpannableStringBuilder plain = StringUtils.imageAndText(null, "认证", android.R.drawable.star_on, 0, 1);
        assertEquals("认证", plain.toString());
        assertEquals(0, plain.getSpans(0, plain.length(), ImageSpan.class).length);
    }

    @Test
    public void numbersArePaddedAndTrimmed() {
        // Only single digits are padded: 5 becomes 05 and 9 becomes 09, while 10 is returned
        // unchanged.
        assertEquals("05", TextUtils.appendZero(5));
        assertEquals("09", StringUtils.appendZero(9));
        assertEquals("10", TextUtils.appendZero(10));

        // Trailing zeros are dropped after rounding: 1.20 at 2 places gives 1.2, and 4.0 gives 4.
        // The sign flag puts a plus only on positive values, and zero stays 0 with no sign.
        assertEquals("1.2", TextUtils.format(1.20, 2));
        assertEquals("4", StringUtils.format(4.0, 1));
        assertEquals("+3.5", TextUtils.format(3.5, 1, true));
        assertEquals("-3.5", StringUtils.format(-3.5, 1, true));
        assertEquals("0", TextUtils.format(0, 2, true));

        // Whole numbers keep their zeros, so 100 stays 100. 3.400 loses two zeros, and 5.00 loses
        // its point as well.
        assertEquals("100", TextUtils.cutLastZero("100"));
        assertEquals("3.4", StringUtils.cutLastZero("3.400"));
        assertEquals("5", TextUtils.cutLastZero("5.00"));
    }

    @Test
    public void dayOfWeekIsTodaysChineseName() {
        // DAY_OF_WEEK counts from 1 for Sunday, so subtracting 1 indexes the seven characters
        // starting with Sunday's. The expectation reads the same clock as the code under test.
        String expected = "星期" + "日一二三四五六".charAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        assertEquals(expected, TextUtils.getCurrentDayOfWeekDesc());
        assertEquals(expected, StringUtils.getCurrentDayOfWeekDesc());
    }
}
