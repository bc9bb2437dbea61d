/*
 * Draws a progress gauge: a water image masked to a shape, a background chosen by mode, text lines
 * for percent, amount and days, and an indicator labelled with the current progress on the ring at
 * the water level. Nothing is drawn until setData supplies values. An AnimationThread, started in
 * the constructor and again on re-attach, shares this view's package fields: it moves waveOffset,
 * raises progress toward targetProgress, recomputes indicatorX and indicatorY, and posts a redraw.
 * setData and the thread's progress step both synchronize on the view. onSizeChanged must run
 * before a draw with data, because it creates srcRect and the mask rectangles.
 */
package com.zenbetra.eprofit.com.zenbetra.waterprogress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenbetra.eprofit.R;

import java.text.DecimalFormat;

public class PorterDuffXfermodeView extends View {

    /**
     * DST_IN keeps the water already drawn in the layer only where the mask bitmap has alpha.
     */
    private PorterDuffXfermode xfermode;
    /**
     * Package-visible because the animation thread reads its width to wrap waveOffset back to 0.
     */
    Bitmap waterBitmap;
    private Bitmap bgBitmapPrimary;
    private Bitmap bgBitmapSecondary;
    private Paint bitmapPaint, fillPaint;
    // 画布的宽度，高度
    int viewWidth, viewHeight;
    private float percent = 0.0f;
    private double amount = 0.00d;
    /**
     * Set by the animation thread once progress reaches the target; setData then copies a new
     * target straight into progress.
     */
    Boolean finished = false;
    private String amountText = null;
    /**
     * 最大目标进度
     */
    float targetProgress = 0;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 进度条当前进度
     */

    float progress = 0;
    /**
     * 当前模式, "1" 时绘制主背景图, 否则绘制次背景图
     */
    private String mode = "1";
    /**
     * onDraw draws nothing until setData has set this.
     */
    private boolean hasData = false;
    /**
     * Static size of the label text and the vertical offset added to every text baseline, even
     * where a width-based size is used.
     */
    private static int textSize = 30;

    // 波纹横向移动距离
    int waveOffset;
    // 控件的中心点
    private int centerX, centerY;

    // 遮罩图片资源
    private Bitmap maskBitmap;

    // 绘制用的矩形
    private Rect srcRect, waterRect, bgRect, bitmapSrcRect, bitmapDstRect;

    // 指示器图片
    private Bitmap indicatorBitmap;
    /**
     * Written by the animation thread on every tick and read in onDraw for the indicator and the
     * progress text.
     */
    float indicatorX = 0.00f;
    float indicatorY = 0.00f;

    // 波纹的移动速度
    int scrollStep;

    // 天数
    private Integer days;
    private PaintFlagsDrawFilter drawFilter;
    String percentText;
    private AnimationThread animationThread;

    public PorterDuffXfermodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width and height are still 0 in the constructor, so both come out 0; the thread
        // recomputes them once the size is set.
        this.indicatorX = computeIndicatorX(viewWidth, this.targetProgress);
        this.indicatorY = computeIndicatorY(viewHeight, this.targetProgress);

        initPaints();
        loadBitmaps();

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        // Pixels the water image shifts per tick, for example 12 px at density 2.
        scrollStep = DisplayUtil.dp2px(context, 6);

        // Applied to every paint used on the canvas: it clears the anti-alias flag and sets
        // dither.
        drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG,
                Paint.DITHER_FLAG);
        // The thread starts from the constructor and holds a reference to this view. It ends when
        // the view leaves its window and a new one starts if the view comes back.
        animationThread = new AnimationThread(this);
        animationThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts a thread only when onDetachedFromWindow has cleared the field, so the one from
        // the constructor is not doubled.
        if (animationThread == null) {
            animationThread = new AnimationThread(this);
            animationThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The interrupt breaks the thread's sleep, which makes run return; clearing the field lets
        // a later attach start a new thread.
        animationThread.interrupt();
        animationThread = null;
        super.onDetachedFromWindow();
    }

    /**
     * The indicator sits on the ring at the water level: percent 0 gives 0.8·height (the bottom
     * of the ring), 50 the middle and 100 the top, 0.76·viewWidth higher.
     */
    final float computeIndicatorY(float height, float percent) {
        // Example with viewWidth and height 400 and percent 75: size is 304, the sine of -45° is
        // -0.707, so the result is 320 - (152 + 107.5), about 60.5.
        float size = 0.76f * viewWidth;
        return height - 0.2f * height
                - (size / 2f - size / 2f
                * (float) Math
                .sin(Math
                        .toRadians(1.8f * (50f - percent))));
    }

    /**
     * Called from the constructor, so the mask is decoded before onSizeChanged reads its size.
     */
    private void loadBitmaps() {
        waterBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.wave_300);
        maskBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.mask_3);
        bgBitmapSecondary = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.bg_big);
        indicatorBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.indicator);
        bgBitmapPrimary = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.bg_big_primary);
    }

    /**
     * The right-hand side of the ring at the water level: percent 50 gives 0.88·width, 0 and 100
     * the centre line.
     */
    final float computeIndicatorX(float width, float percent) {
        // Percent above 50 is folded to 100 minus percent, so 25 and 75 give the same x. Width 400
        // and percent 25: an angle of 45°, cos 0.707, radius 152, giving about 307.5.
        float center = width / 2f;
        return center + (float) Math
                .cos(Math
                        .toRadians((50f - (percent > 50f ? 50f - (percent - 50f)
                                : percent)) * 1.8f))
                * ((width * 0.76f) / 2f);
    }

    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setColor(Color.RED);
    }

    /**
     * Example: progress 0.456, percent 8.5 and amount 1000 set a target of 45.6 and the texts
     * "8.50" and "1000.00".
     */
    public synchronized void setData(float progress, float percent, Double amount, Integer days, String mode) {
        DecimalFormat decimalFormat = new DecimalFormat("####0.00");
        this.hasData = true;
        this.targetProgress = progress * 100;
        this.percent = percent;
        this.percentText = decimalFormat.format(percent);
        this.amount = amount;
        this.days = days;
        this.mode = mode;
        // While an animation runs, progress keeps climbing from its current value; the thread only
        // adds to it, so a lower target leaves progress where it is until finished is set and a
        // later call copies the target.
        if (this.finished) {
            this.progress = this.targetProgress;
        }
        this.amountText = decimalFormat.format(amount);
    }

    @Override
    public int getScrollBarFadeDuration() {
        return super.getScrollBarFadeDuration();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hasData) {
            canvas.setDrawFilter(drawFilter);
            canvas.drawColor(Color.TRANSPARENT);
            /**
             * 离屏图层
             */
            int sc = canvas.saveLayer(0, 0, this.viewWidth, this.viewHeight, null,
                    Canvas.ALL_SAVE_FLAG);
            /**
             * 定义水波的目标矩形
             */
            this.waterRect = new Rect(0, this.viewHeight
                    - (int) (this.viewHeight * 0.24f)
                    - (int) (((this.viewHeight - (int) (this.viewHeight * 0.24f)) / 100f) * this.progress),
                    this.viewWidth, this.viewHeight);
            /**
             * 定义水波图片的源矩形
             */
            this.srcRect
                    .set(this.waveOffset,
                            0,
                            this.waveOffset + this.centerX,
                            (int) (this.viewWidth - this.viewWidth * 0.76f)
                                    + (int) ((this.viewWidth * 0.76f / 100f) * this.progress));

            canvas.drawBitmap(this.waterBitmap, srcRect, waterRect,
                    this.bitmapPaint);
            // The transfer mode applies only to the mask draw and is cleared right after, so the
            // later bitmaps and text draw normally.
            this.bitmapPaint.setXfermode(this.xfermode);
            canvas.drawBitmap(this.maskBitmap, this.bitmapSrcRect,
                    this.bitmapDstRect, this.bitmapPaint);
            this.bitmapPaint.setXfermode(null);
            canvas.restoreToCount(sc);
            Rect rect = new Rect(0, 0, viewWidth, viewHeight);
            // Mode "1" selects the primary background; any other value selects the secondary one.
            if (this.mode.equals("1")) {
                canvas.drawBitmap(this.bgBitmapPrimary, null, rect, null);
            } else {
                canvas.drawBitmap(this.bgBitmapSecondary, null, rect, null);
            }
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(textSize);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setAntiAlias(true);
            canvas.drawText("年化收益",
                    (this.viewWidth - textPaint.measureText("年化收益")) / 2, this.viewHeight / 5 + textSize
                            / 2, textPaint);
            textPaint.setColor(Color.BLACK);
            // The percent line uses a tenth of the width as text size, while its baseline offset
            // still uses the static textSize.
            textPaint.setTextSize(this.viewWidth / 10);
            textPaint.setStyle(Paint.Style.FILL);

            /**
             * 指针
             */
            RectF r = new RectF(this.indicatorX + DisplayUtil.dp2px(getContext(), 4), this.indicatorY - DisplayUtil.dp2px(getContext(), 5), this.indicatorX + DisplayUtil.dp2px(getContext(), 8), this.indicatorY);
            canvas.drawBitmap(this.indicatorBitmap, null, r, null);
            canvas.drawText(this.percentText + "%",
                    (this.viewWidth - this.textPaint.measureText(this.percentText
                            + "%")) / 2, this.viewHeight / 3 + textSize
                            / 2, textPaint);
            textPaint.setTextSize(this.viewWidth / 25);
            canvas.drawText("融资金额:" + this.amountText + "元",
                    (this.viewWidth - this.textPaint.measureText("融资金额:"
                            + this.amountText + "元")) / 2, this.viewHeight
                            / 1.8f + textSize / 2, textPaint);
            // A null days value is concatenated as the text "null".
            canvas.drawText(this.days + "天",
                    (this.viewWidth - this.textPaint.measureText(this.days
                            + "天")) / 2, this.viewHeight / 1.5f + textSize
                            / 2, textPaint);
            // Shows the whole-number part of the animated progress, for example 45.9 as "45%", 10
            // dp right of the indicator point.
            canvas.drawText(
                    (int) this.progress + "%",
                    this.indicatorX + DisplayUtil.dp2px(getContext(), 10),
                    this.indicatorY, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        centerX = this.viewWidth / 2;
        centerY = this.viewHeight / 2;
        // srcRect is only created here and its bounds are set in onDraw, so a draw with data
        // before the first size change has no rectangle to set.
        srcRect = new Rect();
        bgRect = new Rect();
        int w1 = this.maskBitmap.getWidth();
        int h1 = this.maskBitmap.getHeight();
        // The mask is scaled from its full size onto the whole view.
        this.bitmapSrcRect = new Rect(0, 0, w1, h1);
        this.bitmapDstRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
    }
}
