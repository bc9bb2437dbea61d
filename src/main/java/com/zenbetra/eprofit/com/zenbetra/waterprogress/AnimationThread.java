package com.zenbetra.eprofit.com.zenbetra.waterprogress;

/**
 * Ticks about every 30 ms: it scrolls the wave, advances progress toward the target and requests a
 * redraw. An interrupt ends it.
 */
class AnimationThread extends Thread {

	final PorterDuffXfermodeView view;

	AnimationThread(PorterDuffXfermodeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		while (true) {
			this.view.waveOffset += this.view.scrollStep;
			synchronized (this.view) {
				if (this.view.progress < this.view.targetProgress) {
					// At 0.3 per tick, going from 0 to 100 takes about 334 ticks, roughly 10 s.
					// progress can end up to 0.3 past the target.
					this.view.progress += 0.3f;
				} else {
					this.view.finished = true;
				}
			}
			this.view.indicatorX = this.view.computeIndicatorX(this.view.viewWidth, this.view.targetProgress);
			this.view.indicatorY = this.view.computeIndicatorY(this.view.viewHeight, this.view.targetProgress);
			// The offset restarts at 0 once it reaches the width of the wave bitmap.
			if (this.view.waveOffset >= this.view.waterBitmap.getWidth()) {
				this.view.waveOffset = 0;
			}
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				return;
			}
			this.view.postInvalidate();
		}
	}
}
