// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
// Holds only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * A line along the bottom under the current title, sliding to the next one as the pager scrolls.
 * Mode 1: as wide as the title less the x offset on each side; other modes: as wide as its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    /**
     * Starts at 0, so no line shows until it is set; MagicIndicator starts it at 3dp.
     */
    private float mLineHeight;
    private float mXOffset;
    private int[] mColors = {0xff000000};
    private List<View> mTitles = Collections.emptyList();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setColors(int... colors) {
        mColors = colors;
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
        View current = mTitles.get(mPosition);
        View next = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float[] from = edges(current);
        float[] to = edges(next);
        mPaint.setColor((Integer) new ArgbEvaluator().evaluate(mOffset,
                mColors[mPosition % mColors.length], mColors[(mPosition + 1) % mColors.length]));
        canvas.drawRect(from[0] + (to[0] - from[0]) * mOffset, getHeight() - mLineHeight,
                from[1] + (to[1] - from[1]) * mOffset, getHeight(), mPaint);
    }

    private float[] edges(View title) {
        // Mode 1 here spans the title less the x offset, and other modes span its text; in
        // MagicIndicator mode 0 spans the title, mode 1 spans its content, both less the x offset,
        // and mode 2 draws a fixed width.
        if (mMode == 1) {
            return new float[]{title.getLeft() + mXOffset, title.getRight() - mXOffset};
        }
        return textEdges(title, 0);
    }

    /** Left and right of a title's text (centred in the title), widened by padding on each side. */
    static float[] textEdges(View title, float padding) {
        float width = title instanceof TextView
                ? ((TextView) title).getPaint().measureText(((TextView) title).getText().toString()) : title.getWidth();
        float centre = (title.getLeft() + title.getRight()) / 2f;
        return new float[]{centre - width / 2 - padding, centre + width / 2 + padding};
    }
}
