/*
 * Edit field that shrinks its text to the largest size that fits the view's inner box. Setters
 * that affect lines or the size bound store their value and call autoResize. autoResize takes the
 * measured size minus compound padding, binary-searches sizes through the TextFitter built over
 * this view, and applies the result with the superclass setter. Results are cached per text length
 * until the bound or the view size changes.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import app.coroutines.TextFitChecker;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AutoResizeEditText extends AppCompatEditText {

    public final RectF textRect;

    public int lastMeasuredWidth;

    /**
     * Stays false until the constructor finishes, so autoResize ignores calls made while the
     * superclass is still constructing.
     */
    public boolean ready;

    public final void setMinTextSize(float size) {
        this.minTextSize = size;
        autoResize();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        this.maxLines = lines;
        autoResize();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLines = maxlines;
        autoResize();
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        autoResize();
    }

    public final void setEnableSizeCache(boolean enable) {
        this.enableSizeCache = enable;
        // Clearing on either setting means that turning the cache back on never serves sizes
        // computed before it was turned off.
        this.sizeCache.clear();
        autoResize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Records the values without fitting the text again.
        super.setLineSpacing(add, mult);
        this.lineSpacingMultiplier = mult;
        this.lineSpacingAdd = add;
    }

    // Picks the largest text size that fits the available space, cached per text length
    public final void autoResize() {
        if (!this.ready) {
            return;
        }
        int minSize = (int) this.minTextSize;
        int availableHeight = (getMeasuredHeight() - getCompoundPaddingBottom()) - getCompoundPaddingTop();
        int measuredWidth = (getMeasuredWidth() - getCompoundPaddingStart()) - getCompoundPaddingEnd();
        this.lastMeasuredWidth = measuredWidth;
        // With no usable width nothing is applied; the height is not checked and may be negative.
        if (measuredWidth <= 0) {
            return;
        }
        RectF rectF = this.textRect;
        rectF.right = measuredWidth;
        rectF.bottom = availableHeight;
        // The search covers minSize up to one below this bound, so the bound itself is never
        // tried.
        int maxSize = (int) this.textSize;
        TextFitter sizer = this.sizer;
        int size;
        if (!this.enableSizeCache) {
            size = findLargestFittingSize(minSize, maxSize, sizer, rectF);
        } else {
            int length = String.valueOf(getText()).length();
            size = this.sizeCache.get(length);
            // SparseIntArray returns 0 for a missing key, so 0 doubles as absent, and a computed 0
            // would be searched again.
            if (size == 0) {
                size = findLargestFittingSize(minSize, maxSize, sizer, rectF);
                this.sizeCache.put(length, size);
            }
        }
        // Calling super keeps the requested size as the upper bound and leaves
        // the cache intact.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override // android.widget.TextView
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes are valid for only one box, so they are dropped on every size change.
        this.sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            autoResize();
        }
    }

    // Binary search over sizes in [start, end) using the fitter's comparison result
    public final int findLargestFittingSize(int start, int end, TextFitter fitter, RectF rect) {
        int low = start;
        int high = end - 1;
        int lastBest = start;
        // Example: start 12 and end 40 give low 12, high 39 and a first probe of 25. A negative
        // result means 25 fits with room, so low becomes 26. A positive result means 25 is too
        // big, so high becomes 24. A result of 0 returns 25 at once.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int measure = fitter.measure(mid, rect);
            if (measure < 0) {
                lastBest = low;
                low = mid + 1;
            } else {
                if (measure <= 0) {
                    return mid;
                }
                high = mid - 1;
                lastBest = high;
            }
        }
        // If end is not above start, the loop never runs and start is returned.
        return lastBest;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int end) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.onTextChanged(text, start, before, end);
        autoResize();
    }

    public final SparseIntArray sizeCache = new SparseIntArray();

    public TextPaint paints;

    public boolean enableSizeCache;

    public AutoResizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.textRect = new RectF();

        this.lineSpacingMultiplier = 1.0f;
        this.enableSizeCache = true;

        // A 12sp lower bound.
        this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, getResources().getDisplayMetrics());
        this.textSize = getTextSize();

        // maxLines may already have been set while the superclass was being constructed
        if (this.maxLines == 0) {
            this.maxLines = -1;
        }

        this.sizer = new TextFitChecker(this);
        // ready is set only after the fitter exists, because autoResize calls it.
        this.ready = true;
    }

    public int maxLines;
    public float lineSpacingMultiplier;
    public float lineSpacingAdd;
    public float minTextSize;
    public float textSize;

    public final TextFitter sizer;

    public interface TextFitter {
        int measure(int size, RectF availableSpace);
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // -1 matches the constructor's no-limit value.
        this.maxLines = singleLine ? 1 : -1;
        autoResize();
    }

    @Override
    public void setTextSize(float size) {
        // Unlike the two-argument overload, this stores the size without unit conversion. Neither
        // overload calls super, so the size reaches the view only through autoResize.
        this.textSize = size;
        this.sizeCache.clear();
        autoResize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context context = getContext();
        Resources system = context == null ? Resources.getSystem() : context.getResources();
        Intrinsics.checkNotNullExpressionValue(system, context == null ? "getSystem()" : "c.resources");
        // Converts to pixels so the bound uses the same units as getTextSize; for example, 20sp
        // with a scaled density of 2 becomes 40px.
        this.textSize = TypedValue.applyDimension(unit, size, system.getDisplayMetrics());
        this.sizeCache.clear();
        autoResize();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Copies the current paint and swaps in the new typeface; this does not trigger a resize.
        this.paints = new TextPaint(getPaint());
        this.paints.setTypeface(tf);
        super.setTypeface(tf);
    }

}
