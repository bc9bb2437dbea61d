package com.zenbetra.eprofit.Listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 投资进度圆环: a grey ring with the sold part drawn over it, and the percentage in the middle. The
 * arc grows to progress * 360 degrees through CicleViewAnimator.
 */
public class CicleView extends View {
    // 进度, 0 到 1
    float progress;
    // 当前画到的角度
    float currentAngle;
    private String investStatus;
    private Thread animator;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    public CicleView(Context context) {
        this(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * fraction is the sold part (0.5 = 50%). Closed products (已满标, 还款中, 已完结) are drawn grey.
     */
    public void setProgress(float fraction, String investStatus) {
        this.progress = fraction;
        this.investStatus = investStatus;
        this.currentAngle = 0;
        // One animator per view at a time: it steps toward whatever progress holds and ends there,
        // so a later call starts a new one.
        if (animator == null || !animator.isAlive()) {
            animator = new Thread(new CicleViewAnimator(this));
            animator.setDaemon(true);
            animator.start();
        }
        invalidate();
    }

    private boolean isClosed() {
        return "已满标".equals(investStatus) || "还款中".equals(investStatus) || "已完结".equals(investStatus);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        float ringWidth = size / 12f;
        float center = size / 2f;
        float radius = center - ringWidth / 2;
        oval.set(center - radius, center - radius, center + radius, center + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(0xFFE5E5E5);
        canvas.drawCircle(center, center, radius, paint);

        paint.setColor(isClosed() ? 0xFF999999 : 0xFFFF0000);
        canvas.drawArc(oval, -90, currentAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4f);
        String text = Math.round(progress * 100) + "%";
        canvas.drawText(text, center - paint.measureText(text) / 2, center - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
