package com.zenbetra.eprofit.Listview;

/**
 * Steps circleView.currentAngle toward progress * 360 by 1 degree every 10 ms and requests a
 * redraw each step, and ends once the angle is there or the thread is interrupted.
 * postInvalidate lets this run off the UI thread.
 */
class CicleViewAnimator implements Runnable {
    final CicleView circleView;

    CicleViewAnimator(CicleView circleView)
    {
        this.circleView = circleView;
    }

    @Override
    public void run() {
        while (circleView.currentAngle < circleView.progress * 360) {
            // 判断是否跑动到了目标角度
            if (circleView.progress * 360 - circleView.currentAngle < 1) {
                circleView.currentAngle += circleView.progress * 360 - circleView.currentAngle;
            } else {
                circleView.currentAngle++;
            }

            // 重绘
            circleView.postInvalidate();
            // 休眠
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
