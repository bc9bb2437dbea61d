package com.zenbetra.eprofit;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbetra.eprofit.com.zenbetra.waterprogress.DisplayUtil;

/**
 * Always sizes itself to a 20dp square, whatever the layout gives it; centred in a LinearLayout.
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
        // The 20dp square is measured here, in this pass and in any parent; a LinearLayout parent
        // also centres it. Params are changed in place, so no new layout is requested.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams)params;
            lParams.height = DisplayUtil.dp2px(context, 20);
            lParams.width = DisplayUtil.dp2px(context, 20);
            lParams.gravity = Gravity.CENTER;
        }
        int size = MeasureSpec.makeMeasureSpec(DisplayUtil.dp2px(context, 20), MeasureSpec.EXACTLY);
		super.onMeasure(size, size);
	}
}
