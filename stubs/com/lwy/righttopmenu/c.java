// Stand-in for the right-top menu library (com.lwy.righttopmenu), which no registry here serves.
// The names c, e and e.a and their one-letter methods are kept as this app's callers use them.
package com.lwy.righttopmenu;

/** One menu row: an icon resource and its text. */
public class c {

    final int mIcon;
    final String mText;

    public c(int icon, String text) {
        mIcon = icon;
        mText = text;
    }
}
