/*
 * Custom View that draws a four-colour ring, with a label and the summed amount at its centre.
 * setAmounts stores the four amounts and their sum. Each onDraw turns them into angles through
 * computeArcs and paints a white base ring. It then draws one full ring when the sum is zero, or
 * four coloured arcs otherwise, and finally the two lines of text. setAmounts does not request a
 * redraw, so new values show at the next draw.
 */
package com.zenbetra.eprofit.Listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenbetra.eprofit.util.MoneyFormat;

/**
 * 四段环形图，圆心处显示账户总额
 */
public class RoundProgressBar extends View {

    /**
     * One Paint is shared by all the drawing. Each stage sets the colour, style and width it needs
     * before it draws.
     */
    private Paint paint;

    /**
     * Sum of all four amounts, set by setAmounts. It is shown at the centre and tested for zero to
     * choose the full-ring case.
     */
    private double total;//账户总额
    private double firstAmount;
    private double secondAmount;
    private double thirdAmount;
    private double fourthAmount;

    /**
     * Overwritten on every draw with width / 3.5, so this 50 only stands until the first onDraw.
     */
    private float ringWidth = 50;


    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    /**
     * set amount number
     */
    public void setAmounts(double total, double effectiveAmount, double loseAmount, double seeAmount) {


        // The parameter named total is kept as the first amount, while the field total becomes the
        // sum of all four amounts.
        this.firstAmount = total;

        // loseAmount goes to the third slot and effectiveAmount to the second, the reverse of
        // their order in the parameter list.
        this.thirdAmount = loseAmount;
        this.secondAmount = effectiveAmount;

        this.fourthAmount = seeAmount;

        this.total = total + loseAmount + effectiveAmount + seeAmount;
    }

    /**
     * Turns four amounts into consecutive integer-degree arcs starting at 0, drawn in the order
     * first, third, second, fourth. Each sweep is its share of 360, truncated by the int cast. Any
     * positive sweep is drawn one degree longer, while the next start still moves by the unpadded
     * sweep, so each arc overlaps the next by one degree. Example: amounts 1, 1, 1, 1 give sweeps
     * of 90, drawn as 91, starting at 0, 90, 180 and 270.
     */
    public ArcAngles computeArcs(double firstAmount, double secondAmount, double thirdAmount, double fourthAmount) {
        ArcAngles arc = new ArcAngles(this);
        Double total = firstAmount + secondAmount + thirdAmount + fourthAmount;
        Integer startAngle = 0, sweepAngle = 0, less;
        sweepAngle = (int) (360 * (firstAmount / total));
        //大于0时多加1度
        less = sweepAngle > 0 ? sweepAngle + 1 : sweepAngle;
        arc.setStartAngle1(startAngle);
        arc.setSweepAngle1(less);

        startAngle += sweepAngle;
        sweepAngle = (int) (360 * (thirdAmount / total));
        //大于0时多加1度
        less = sweepAngle > 0 ? sweepAngle + 1 : sweepAngle;
        arc.setStartAngle2(startAngle);
        arc.setSweepAngle2(less);

        startAngle += sweepAngle;
        sweepAngle = (int) (360 * (secondAmount / total));
        //大于0时多加1度
        less = sweepAngle > 0 ? sweepAngle + 1 : sweepAngle;
        arc.setStartAngle3(startAngle);
        arc.setSweepAngle3(less);

        startAngle += sweepAngle;
        sweepAngle = (int) ((fourthAmount / total) * 360);
        //大于0时多加1度
        less = sweepAngle > 0 ? sweepAngle + 1 : sweepAngle;
        arc.setStartAngle4(startAngle);
        arc.setSweepAngle4(less);

        return arc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This runs even when the sum is zero: 0 / 0 is NaN, which casts to 0, so every sweep
        // comes out as 0.
        ArcAngles arcAngles = computeArcs(firstAmount, secondAmount, thirdAmount, fourthAmount);
        // Example: a width of 350 gives a ring 100 thick, a centre at 175 and a radius of 125, so
        // the stroke runs from 75 to 175 out from the centre. Both coordinates of the centre come
        // from the width.
        ringWidth = (float) getWidth() / 3.5f;
        int center = getWidth() / 2; // 获取圆心的x坐标
        int radius = (int) (center - ringWidth / 2); // 圆环的半径
        /**
         * set white color
         */
        paint.setColor(Color.WHITE); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度

        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(center, center, radius, paint); // 画出圆环

        // With a zero sum there are no shares to show, so one full yellow ring replaces the four
        // arcs.
        if (total == 0) {
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0xffEDD951);

            RectF oval = new RectF(center - radius, center - radius, center
                    + radius, center + radius);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(oval, 0, 360, false, paint);
        } else {

            /**
             * 画进度——circle one
             */
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0xffEDD951);

            RectF oval = new RectF(center - radius, center - radius, center
                    + radius, center + radius);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(oval, arcAngles.getStartAngle1(), arcAngles.getSweepAngle1(), false, paint);
            /**
             * 画进度——circle two
             */
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0xff65B6F4);

            oval = new RectF(center - radius, center - radius, center
                    + radius, center + radius);
            paint.setStyle(Paint.Style.STROKE);

            canvas.drawArc(oval,arcAngles.getStartAngle2(), arcAngles.getSweepAngle2(), false, paint);

            /**
             * 画进度——circle three
             */
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0xff99CE4F);

            oval = new RectF(center - radius, center - radius, center
                    + radius, center + radius);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(oval, arcAngles.getStartAngle3(), arcAngles.getSweepAngle3(), false, paint);
            /**
             * 画进度——circle four
             */
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0xffCA4359);

            oval = new RectF(center - radius, center - radius, center
                    + radius, center + radius);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(oval, arcAngles.getStartAngle4(), arcAngles.getSweepAngle4(), false, paint);

        }


        /**
         * 设置文本
         */
        paint.setColor(0xFF000000);
        // Text size is width / 20, using integer division. The label sits at height / 2.3 and the
        // amount below it at height / 2.
        paint.setTextSize(getWidth() / 20);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        float measureText = paint.measureText("账户总额");
        // X is worked out from the height, so the text is centred across the view when height
        // equals width.
        float textX = (getHeight() - measureText) / 2;
        float textY = (float) getHeight() / 2.3f;

        canvas.drawText("账户总额", textX, textY, paint);

        paint.setColor(0xFFFF0000);
        String totalStr = MoneyFormat.format(total) + "元";
        measureText = paint.measureText(totalStr);
        textX = (getHeight() - measureText) / 2;
        textY = (float) getHeight() / 2.0f;
        canvas.drawText(totalStr, textX, textY, paint);
    }
}
