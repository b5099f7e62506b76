// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// Holds only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * A filled rounded block behind the current title's text (widened by the horizontal padding on
 * each side, full height), sliding to the next title as the pager scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, which gives square corners; MagicIndicator uses half the block's height until a
     * radius is set.
     */
    private float mRoundRadius;
    private int mHorizontalPadding;
    private List<View> mTitles = Collections.emptyList();
    private int mPosition;
    private float mOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, List<View> titles) {
        mTitles = titles;
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPosition >= mTitles.size()) {
            return;
        }
        float[] from = LinePagerIndicator.textEdges(mTitles.get(mPosition), mHorizontalPadding);
        float[] to = LinePagerIndicator.textEdges(mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1)), mHorizontalPadding);
        // Spans the full view height; MagicIndicator spans the text height plus a vertical
        // padding.
        RectF rect = new RectF(from[0] + (to[0] - from[0]) * mOffset, 0,
                from[1] + (to[1] - from[1]) * mOffset, getHeight());
        canvas.drawRoundRect(rect, mRoundRadius, mRoundRadius, mPaint);
    }
}
