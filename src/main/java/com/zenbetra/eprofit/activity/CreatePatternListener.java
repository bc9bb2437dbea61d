/*
 * Drives the create-gesture-password screen from pattern events. Starting or clearing a stroke
 * cancels the pending clearPatternTask, and a finished pattern moves the activity's stage. The
 * first drawing needs at least four cells and is copied into chosenPattern, and the second is
 * compared with it to confirm or reject. Any other stage when a pattern arrives throws.
 */
package com.zenbetra.eprofit.activity;

import java.util.ArrayList;
import java.util.List;

import com.zenbetra.eprofit.R;
import com.zenbetra.eprofit.widget.LockPattern.Cell;
import com.zenbetra.eprofit.widget.LockPattern.PatternListener;

class CreatePatternListener implements PatternListener {
	final CreateGesturePasswordActivity activity;

	CreatePatternListener(CreateGesturePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPatternStart() {
		// Cancelling clearPatternTask keeps a delayed clear from wiping the stroke that has just
		// begun.
		activity.patternView.removeCallbacks(activity.clearPatternTask);
		patternInProgress();
	}

	@Override
	public void onPatternCleared() {
		activity.patternView.removeCallbacks(activity.clearPatternTask);
	}

	@Override
	public void onPatternCellAdded(List<Cell> pattern) {

	}

	/**
	 * Shows the drawing-in-progress hint and turns off both buttons until a new pattern is judged.
	 */
	private void patternInProgress() {
		activity.messageText.setText(R.string.lockpattern_recording_inprogress);
		activity.rightButton.setEnabled(false);
		activity.leftButton.setEnabled(false);
	}

	@Override
	public void onPatternDetected(List<Cell> pattern) {
		if (pattern == null)
			return;
		if (activity.stage == CreateGesturePasswordActivity.Stage.NeedToConfirm || activity.stage == CreateGesturePasswordActivity.Stage.ConfirmWrong) {
			if (activity.chosenPattern == null)
				throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
			if (activity.chosenPattern.equals(pattern)) {
				activity.updateStage(CreateGesturePasswordActivity.Stage.ChoiceConfirmed);
			} else {
				activity.updateStage(CreateGesturePasswordActivity.Stage.ConfirmWrong);
			}
		} else if (activity.stage == CreateGesturePasswordActivity.Stage.Introduction || activity.stage == CreateGesturePasswordActivity.Stage.ChoiceTooShort) {
			// For example, a three-cell stroke goes to ChoiceTooShort and can be redrawn, while a
			// four-cell stroke is accepted as the first choice.
			if (pattern.size() < 4) {
				activity.updateStage(CreateGesturePasswordActivity.Stage.ChoiceTooShort);
			} else {
				// The copy keeps chosenPattern separate from the list that was passed in.
				activity.chosenPattern = new ArrayList<Cell>(pattern);
				activity.updateStage(CreateGesturePasswordActivity.Stage.FirstChoiceValid);
			}
		} else {
			throw new IllegalStateException("Unexpected stage " + activity.stage + " when " + "entering the pattern.");
		}

	}
}
