package com.zenbetra.eprofit;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbetra.eprofit.com.zenbetra.waterprogress.DisplayUtil;

/**
 * Always sizes itself to a 20dp square, centred, whatever the layout gives it.
 */
public class ScaledImageView extends ImageView {

	private Context context;

	public ScaledImageView(Context context) {
		super(context);
	this.context = context;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams params = getLayoutParams();  
        // The parent must be a LinearLayout, or this cast throws ClassCastException. The view must
        // also be attached, or params is null.
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams)params;
        lParams.height = DisplayUtil.dp2px(context, 20);
	    lParams.width = DisplayUtil.dp2px(context, 20);
	    lParams.gravity = Gravity.CENTER;
        setLayoutParams(lParams);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
