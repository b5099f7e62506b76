/*
 * Builds each tab bar the way a screen does: a three-page ViewPager of blank views, a
 * CommonNavigator fed by the adapter under test, and a MagicIndicator, with ViewPagerHelper
 * binding the pager to the indicator. It lays this out at fixed sizes and then taps titles. A tap
 * changes the pager's page, and the pager scrolls smoothly. tap therefore advances the main looper
 * and computeScroll in 16 ms steps to finish the scroll. The resulting page events reach the title
 * views, whose colours and scales the tests then read.
 */
package com.evratix.thinksnsplus.widget.navigator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The three tab bars, as a screen joins them: pager, navigator, indicator, ViewPagerHelper. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorAdapterTest {

    /**
     * The pager adapter's count also comes from this list, so the bar and the pager always agree
     * on the number of pages.
     */
    private static final List<String> TITLES = Arrays.asList("推荐", "动态", "资讯");

    private Activity activity;
    private ViewPager pager;
    private MagicIndicator indicator;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new ViewPager(activity);
        // Pages are empty Views added and removed directly. isViewFromObject matches them because
        // the page object is the view itself.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // setUp runs before each test, so every test gets a new activity, pager and indicator, and
        // no state carries over.
        indicator = new MagicIndicator(activity);
    }

    /** Shows the bar over the pager, 600 px wide, and returns the title views. */
    private TextView[] show(CommonNavigatorAdapter adapter) {
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        // bind forwards the pager's page change callbacks to the indicator, which is how the
        // titles learn the current page after a tap.
        ViewPagerHelper.bind(indicator, pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(indicator, new LinearLayout.LayoutParams(600, 60));
        root.addView(pager, new LinearLayout.LayoutParams(600, 400));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(460, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 600, 460);
        TextView[] titles = new TextView[TITLES.size()];
        // The navigator's last child is taken as the row that holds one TextView per title, in
        // title order.
        ViewGroup row = (ViewGroup) navigator.getChildAt(navigator.getChildCount() - 1);
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (TextView) row.getChildAt(i);
        }
        return titles;
    }

    /** Taps a title, then runs the pager's smooth scroll frame by frame (nothing draws here). */
    private void tap(View title) {
        title.performClick();
        // 100 frames of 16 ms advance the clock 1.6 s so the smooth scroll settles. computeScroll
        // is called by hand because nothing draws the pager.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        // Draws the indicator once into an offscreen bitmap the same 600 by 60 size as its layout.
        indicator.draw(new Canvas(Bitmap.createBitmap(600, 60, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void normalBarTapSwitchesPageAndColoursTitlesWithColourSetBeforeBuilding() {
        NormalNavigatorAdapter adapter = new NormalNavigatorAdapter(pager, TITLES);
        // The colour is set before show builds the title views, so title 0, selected at the start,
        // is already red.
        adapter.setTextSelectedColor(Color.RED);
        TextView[] titles = show(adapter);
        assertEquals("动态", titles[1].getText().toString());
        assertEquals(Color.RED, titles[0].getCurrentTextColor());

        tap(titles[2]);

        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.RED, titles[2].getCurrentTextColor());
        // Unselected titles take gray_normal.
        int gray = ContextCompat.getColor(activity, R.color.gray_normal);
        assertEquals(gray, titles[0].getCurrentTextColor());
        assertEquals(gray, titles[1].getCurrentTextColor());
    }

    @Test
    public void scaleBarTapSwitchesPageScalesTitlesAndWeighsFirstTwo() {
        TextView[] titles = show(new ScaleNavigatorAdapter(pager, TITLES, 0.5f));
        // weights 2, 2 x 0.5, 1 share the 600 px
        assertEquals(300, titles[0].getWidth());
        assertEquals(150, titles[1].getWidth());
        assertEquals(150, titles[2].getWidth());

        tap(titles[1]);

        assertEquals(1, pager.getCurrentItem());
        // After the tap, the selected title is at full scale 1 and the others are at the given
        // 0.5, on both axes.
        assertEquals(1f, titles[1].getScaleX(), 0.001f);
        assertEquals(0.5f, titles[0].getScaleY(), 0.001f);
        // In the scale bar, the selected title is coloured themeColor.
        assertEquals(ContextCompat.getColor(activity, R.color.themeColor), titles[1].getCurrentTextColor());

        // halfway from page 1 to page 2, both titles stand halfway between 0.5 and 1
        indicator.onPageScrolled(1, 0.5f, 0);
        // Each scale is 0.5 + 0.5 × 0.5 = 0.75, the point where the shrinking title 1 and the
        // growing title 2 meet.
        assertEquals(0.75f, titles[1].getScaleX(), 0.001f);
        assertEquals(0.75f, titles[2].getScaleX(), 0.001f);
    }

    @Test
    public void wrapBarTapSwitchesPageWithWhiteSelectedTitle() {
        TextView[] titles = show(new WrapPagerNavigatorAdapter(pager, TITLES));

        tap(titles[1]);

        assertEquals(1, pager.getCurrentItem());
        // The wrap bar colours the selected title white and leaves the others in themeColor.
        assertEquals(Color.WHITE, titles[1].getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.themeColor), titles[0].getCurrentTextColor());
    }
}
