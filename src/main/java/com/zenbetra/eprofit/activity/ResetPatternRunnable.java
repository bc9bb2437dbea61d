/*
 * Task that clears whatever pattern is drawn on the activity's pattern view when it runs.
 */
package com.zenbetra.eprofit.activity;

class ResetPatternRunnable implements Runnable {
	final CreateGesturePasswordActivity activity;

	ResetPatternRunnable(CreateGesturePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.patternView.clearPattern();
	}
}
