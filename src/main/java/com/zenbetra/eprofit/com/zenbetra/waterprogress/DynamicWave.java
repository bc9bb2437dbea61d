/*
 * Draws a round badge with two sine waves that scroll across it, clipped to a circle, over a
 * background image and under fixed text. onSizeChanged must run before the first onDraw: it builds
 * one sine period across the view width into baseWave and sizes the two wave arrays. Each onDraw
 * rotates baseWave by phase1 and phase2 into waveA and waveB, fills a vertical line under every
 * column of each wave, advances both phases, and then requests the next frame itself.
 */
package com.zenbetra.eprofit.com.zenbetra.waterprogress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zenbetra.eprofit.R;

public class DynamicWave extends View {

    /***
     * 波浪路径
     */
    Path wavePath = new Path();
    private Paint textPaint = new Paint();
    /**
     * A代表最底下的波浪，B代表上面的波浪，phases用来记录正弦波的偏移
     */
    private float[] waveA;
    private float[] waveB;
    private DrawFilter drawFilter;
    /**
     * Pixel offsets into baseWave, kept within 0..width so updateWaves can rotate by them.
     */
    private int phase1;
    private int phase2;
    /**
     * Pixels added to each phase per frame: 12 dp and 5 dp, so at density 2 the waves move 24 and
     * 10 px per frame.
     */
    private int speed1;
    private int speed2;

    /**
     * 基础正弦波形 y=20sin(wx)+5 的取值
     */
    private float[] baseWave;
    /**
     * 波浪的画笔
     */
    private Paint wavePaint;
    /**
     * 控件的宽度和高度
     */
    private int width;
    private int height;

    /**
     * Radians per pixel, chosen so one sine period spans the whole width; with width 400 it is
     * about 0.0157.
     */
    private float angleStep;
    /**
     * Static, so every instance shares it; each onSizeChanged overwrites it with a tenth of that
     * view's width.
     */
    private static int textSize = 250;

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        speed1 = DisplayUtil.dp2px(context, 12);
        speed2 = DisplayUtil.dp2px(context, 5);
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        // Style属性来控制的，Paint.Style.FILL表示仅填充图形，Paint.Style.STROKE表示仅绘制图形的轮廓。
        wavePaint.setStyle(Paint.Style.FILL);
        // The alpha byte is 0x64 (100 of 255), so the columns of the two waves blend and the band
        // where they overlap comes out darker.
        wavePaint.setColor(0x64e2ff02);
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    }

    /**
     * Both arrays must already be width long; with a phase of 0 the first copy is the whole array
     * and the second copies nothing.
     */
    private void updateWaves() {
        // Rotates baseWave left by the phase. With width 400 and phase1 100, waveA[0..299] =
        // baseWave[100..399] and waveA[300..399] = baseWave[0..99]. Phases must stay within
        // 0..width, which the resets in onDraw and onSizeChanged keep.
        int lengthA = baseWave.length - phase1;

        System.arraycopy(baseWave, phase1, waveA, 0, lengthA);
        System.arraycopy(baseWave, 0, waveA, lengthA, phase1);
        int lengthB = baseWave.length - phase2;
        System.arraycopy(baseWave, phase2, waveB, 0, lengthB);
        System.arraycopy(baseWave, 0, waveB, lengthB, phase2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制波浪之前，添加了背景
        BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(R.drawable.white_circle);
        Bitmap b = d.getBitmap();
        RectF rect = new RectF(0, 0, width, width);
        // The background is scaled into a width by width square from the top-left corner, drawn
        // before the clip so it is not cut to the circle.
        canvas.drawBitmap(b, null, rect, null);
        // 每帧重新生成裁剪圆，避免路径不断累加
        wavePath.reset();
        // For a 420 px square view the clip circle has its centre at 200, 200 and a radius of
        // about 161.5.
        wavePath.addCircle(width / 2.1f, height / 2.1f, width / 2.6f, Path.Direction.CCW);
        canvas.setDrawFilter(drawFilter);
        canvas.clipPath(wavePath);
        updateWaves();
        textPaint.setStyle(Paint.Style.FILL);

        // 绘制填充区域,也就是柱形区域
        for (int i = 0; i < width; i++) {
            // The top of each column is 0.7·height minus the wave value; baseWave ranges from -15
            // to 25, so for height 400 the surface moves between y 255 and 295.
            canvas.drawLine(i, height - waveA[i] - height * 0.3f, i, height,
                    wavePaint);
            canvas.drawLine(i, height - waveB[i] - height * 0.3f, i, height,
                    wavePaint);
        }
        // 改变两条波浪的偏移,超出宽度后从头开始
        phase1 += speed1;
        phase2 += speed2;
        // A phase that passes the width restarts at 0 rather than wrapping the remainder, so
        // updateWaves never receives an offset larger than the array.
        if (phase1 >= width) {
            phase1 = 0;
        }
        if (phase2 > width) {
            phase2 = 0;
        }

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        // The text is centred horizontally, with its baseline half a text size below the vertical
        // middle.
        canvas.drawText("12%",
                (width - textPaint.measureText("12%")) / 2, height / 2 + textSize / 2, textPaint);

        // Requesting a redraw from inside onDraw keeps the view animating for as long as it is
        // drawn.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        phase1 = 0;
        phase2 = 0;
        baseWave = new float[width];
        waveA = new float[width];
        waveB = new float[width];
        // 将周期定为view的宽度
        angleStep = (float) (2 * Math.PI / width);
        // Text size follows the new width, for example 40 for a 400 px view.
        textSize = w / 10;
        for (int i = 0; i < width; i++) {
            // 振幅为20，整体上移5
            baseWave[i] = (float) (5 + 20 * Math.sin(angleStep * i));
        }
    }
}
