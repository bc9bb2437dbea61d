package com.zenbetra.eprofit.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text, from the size it was given, until the text fits its
 * width.
 */
public class FontFitTextView extends TextView {

    /**
     * The size given in the layout or code: the text is never drawn larger than this.
     */
    private float maxTextSize;
    private Paint testPaint;

    public FontFitTextView(Context context) {
        this(context, null);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        testPaint = new Paint(getPaint());
        setSingleLine();
    }

    private void refitText(String text, int viewWidth) {
        int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) {
            return;
        }
        float size = maxTextSize;
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > 1 && testPaint.measureText(text) > availableWidth) {
            size--;
            testPaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
