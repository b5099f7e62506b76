/*
 * Built in a chain: from() takes the pattern, each setter returns this, and every call to format()
 * builds a new spannable.
 */
package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a phrase: the parts between the two separator characters get the inner colour, the rest
 * the outer colour; the separators are dropped.
 */
public class ColorPhrase {
    private final String mPattern;
    /**
     * The first character opens an inner part and the second closes it.
     */
    private String mSeparator = "{}";
    private int mInnerColor;
    private int mOuterColor;

    private ColorPhrase(String pattern) {
        this.mPattern = pattern;
    }

    public static ColorPhrase from(String pattern) {
        return new ColorPhrase(pattern);
    }

    public ColorPhrase withSeparator(String separator) {
        // Exactly two characters are needed because format() reads index 0 and 1.
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters");
        }
        this.mSeparator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        this.mInnerColor = color;
        return this;
    }

    /**
     * Colours left unset stay 0, which Android draws as fully transparent.
     */
    public ColorPhrase outerColor(int color) {
        this.mOuterColor = color;
        return this;
    }

    /**
     * Walks the pattern once, looking for the opener while outside and the closer while inside.
     * "a{b}c" gives "a" outer, "b" inner and "c" outer. A missing closer leaves the rest inner, so
     * "a{b" colours "b" inner, and a closer met outside stays as plain text.
     */
    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        for (int i = 0; i <= mPattern.length(); i++) {
            // The extra step past the end flushes the text after the last separator.
            boolean end = i == mPattern.length();
            char c = end ? 0 : mPattern.charAt(i);
            if (end || c == mSeparator.charAt(inner ? 1 : 0)) {
                int from = builder.length();
                builder.append(mPattern, start, i);
                builder.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                inner = !inner;
                start = i + 1;
            }
        }
        return builder;
    }
}
