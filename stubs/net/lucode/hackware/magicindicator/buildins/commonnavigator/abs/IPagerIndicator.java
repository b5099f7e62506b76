// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// Holds only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Drawn under a CommonNavigator's titles, following the pager between two titles. */
public interface IPagerIndicator {

    /**
     * MagicIndicator passes offset pixels here instead, and gives title positions through
     * onPositionDataProvide rather than as views.
     */
    void onPageScrolled(int position, float positionOffset, List<View> titles);
}
