/*
 * Measures the editor's current text at a candidate size and reports whether it fits a given
 * rectangle, serving the AutoResizeEditText size search through its TextFitter interface.
 * Single-line editors use the paint's font spacing for height and the measured text width;
 * multi-line editors are wrapped with a StaticLayout at the editor's last measured width. Both the
 * editor's paint and the bounds rectangle are shared and mutated on every call.
 */
package app.coroutines;

import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.Utils.AutoResizeEditText;

public final class TextFitChecker implements AutoResizeEditText.TextFitter {
    /**
     * The editor whose text, paint, line limits and spacing are read on every measure call.
     */
    public final AutoResizeEditText textView;
    /**
     * Reused between calls to hold the measured width and height, so measure is not meant to run
     * concurrently.
     */
    public final RectF bounds;

    /**
     * Returns -1 when the text fits into availableSpace at the given size, 1 when it does not.
     */
    @Override
    public int measure(int textSize, RectF availableSpace) {
        AutoResizeEditText editText = this.textView;
        TextPaint paint = editText.paints;
        // Sets the editor's own paint, so its text size stays at the last tried candidate after
        // return.
        paint.setTextSize(textSize);
        String input = String.valueOf(editText.getText());
        if (editText.maxLines == 1) {
            this.bounds.bottom = editText.paints.getFontSpacing();
            this.bounds.right = editText.paints.measureText(input);
        } else {
            editText = this.textView;
            TextPaint layoutPaint = editText.paints;

            StringBuilder message = new StringBuilder();
            // Wraps at lastMeasuredWidth with the editor's spacing values, so the height reflects
            // real line breaks.
            StaticLayout layout = new StaticLayout(input, layoutPaint, editText.lastMeasuredWidth, Layout.Alignment.ALIGN_NORMAL, editText.lineSpacingMultiplier, editText.lineSpacingAdd, true);

            String tag = "NLN";
            message.append("Current Lines = ").append(layout.getLineCount());
            Log.d(tag, message.toString());
            Log.d(tag, "Max Lines = " + this.textView.maxLines);
            // A maxLines of -1 means no line limit; going over the limit rejects this size before
            // any width or height check.
            if (this.textView.maxLines != -1 && layout.getLineCount() > this.textView.maxLines) {
                return 1;
            }

            this.bounds.bottom = layout.getHeight();
            int lineCount = layout.getLineCount();
            int line = 0;
            int maxWidth = -1;
            // Finds the widest line, truncated to int: widths 120.7 and 98.2 give 120. With zero
            // lines maxWidth stays -1.
            if (line < lineCount) {
                while (true) {
                    int next = line + 1;
                    if (maxWidth < (int) layout.getLineWidth(line)) {
                        maxWidth = (int) layout.getLineWidth(line);
                    }

                    if (next >= lineCount) {
                        break;
                    }

                    line = next;
                }
            }

            this.bounds.right = maxWidth;
        }

        // Moves bounds to the origin before the containment test against availableSpace.
        this.bounds.offsetTo(0.0F, 0.0F);
        boolean fits = availableSpace.contains(this.bounds);
        byte result;
        if (fits) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }

    public TextFitChecker(AutoResizeEditText textView) {
        this.textView = textView;
        this.bounds = new RectF();
    }
}
