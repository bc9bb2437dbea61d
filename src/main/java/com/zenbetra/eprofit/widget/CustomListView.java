/*
 * A ListView with a pull-down refresh header and an optional load-more footer, each driven by an
 * int state. onTouchEvent measures the drag from a point where the first item was visible. It
 * moves headerState between DONE, PULL_TO_REFRESH and RELEASE_TO_REFRESH and shifts the header by
 * a third of the drag. Releasing in RELEASE_TO_REFRESH enters REFRESHING and calls the listener's
 * onRefresh. onScroll caches positions, and onScrollStateChanged starts a load when the last item
 * settles in view. The owner must call onRefreshComplete and onLoadMoreComplete to return the
 * header and footer to idle.
 */
package com.zenbetra.eprofit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbetra.eprofit.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomListView extends ListView implements
		AbsListView.OnScrollListener {
	/**
	 * Values for headerState, each drawn by updateHeader. LOADING only suppresses drag handling in
	 * onTouchEvent.
	 */
	final static int RELEASE_TO_REFRESH = 0;
	final static int PULL_TO_REFRESH = 1;
	final static int REFRESHING = 2;
	final static int DONE = 3;
	final static int LOADING = 4;

	// footer states
	final static int FOOTER_LOADING = 1;
	final static int FOOTER_CLICK_TO_LOAD = 2;
	final static int FOOTER_DONE = 3;

	private View footerView;

	private LayoutInflater inflater;
	private LinearLayout headerView;

	private ImageView headerArrow;
	private ProgressBar headerProgress;
	private ProgressBar footerProgress;
	private TextView headerHintText;
	private TextView footerText;
	private TextView headerTimeText;

	/**
	 * Positions cached by onScroll, read later by onTouchEvent and onScrollStateChanged.
	 */
	private int firstVisibleItem;
	private int lastVisibleItem;
	private boolean contentOverflows;
	/**
	 * Measured once in initHeader. A top padding of -headerHeight hides the header, and the drag
	 * thresholds compare against it.
	 */
	private int headerHeight;
	private int headerWidth;
	private int lastItemPosition;

	/**
	 * Package-private so FooterClickListener can read and set both states.
	 */
	int headerState;
	int footerState;

	/**
	 * A drag counts only once it has started while the first item is visible. touchStartY is the Y
	 * from which drag distance is measured.
	 */
	private boolean touchStarted;
	private int touchStartY;
	boolean canLoadMore = false;
	boolean canRefresh = false;
	/**
	 * When true, reaching the bottom starts loading by itself. When false, the footer waits for a
	 * tap.
	 */
	private boolean autoLoadMore = true;
	private boolean moveToFirstItemAfterRefresh = false;
	/**
	 * Set when the arrow is rotated up for RELEASE_TO_REFRESH, so that going back to
	 * PULL_TO_REFRESH plays the flip-down animation once.
	 */
	private boolean arrowFlipped;

	private RefreshLoadListener refreshListener;

	private RotateAnimation flipUpAnimation;
	private RotateAnimation flipDownAnimation;

	public CustomListView(Context context) {
		super(context);
		init(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Builds the two half-turn arrow rotations about the arrow's centre. A non-positive duration
	 * falls back to 250 ms, and fill-after holds the arrow at its end angle.
	 */
	private void initAnimations(int duration) {
		int animationDuration = duration > 0 ? duration : 250;

		LinearInterpolator interpolator = new LinearInterpolator();

		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(interpolator);
		flipUpAnimation.setDuration(animationDuration);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(interpolator);
		flipDownAnimation.setDuration(animationDuration);
		flipDownAnimation.setFillAfter(true);
	}

	private void init(Context context) {
		this.setCacheColorHint(context.getResources().getColor(
				R.color.colorTransparent));
		this.inflater = LayoutInflater.from(context);

		// initHeader inflates through the inflater assigned just above, so it must come after it.
		initHeader();
		setOnScrollListener(this);
		initAnimations(0);
	}

	/**
	 * Measures a view that is not yet laid out. Width follows its layout params against a zero
	 * parent size. Height is exact when a positive height is set, and otherwise unspecified, so
	 * the view reports its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int height = params.height;
		int heightSpec;
		if (height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		child.measure(widthSpec, heightSpec);
	}

	private void initHeader() {
		headerView = (LinearLayout) this.inflater.inflate(
				R.layout.pull_to_refresh_header, null);
		headerArrow = (ImageView) this.headerView
				.findViewById(R.id.pull_to_refresh_image);
		headerArrow.setMinimumWidth(70);
		headerArrow.setMinimumHeight(50);
		headerProgress = (ProgressBar) this.headerView
				.findViewById(R.id.pull_to_refresh_progress);
		headerHintText = (TextView) this.headerView
				.findViewById(R.id.pull_to_refresh_text);
		headerTimeText = (TextView) this.headerView
				.findViewById(R.id.pull_to_refresh_time);
		measureView(this.headerView);

		this.headerHeight = this.headerView.getMeasuredHeight();
		this.headerWidth = this.headerView.getMeasuredWidth();

		// headerHeight - headerHeight*2 is -headerHeight. A 60 px header gets top padding -60 and
		// sits fully above the list.
		this.headerView.setPadding(0,
				this.headerHeight - (this.headerHeight * 2), 0, 0);
		this.headerView.invalidate();

		Log.v("size", "width:" + this.headerWidth + " height:"
				+ this.headerHeight);
		addHeaderView(this.headerView, null, false);

		this.headerState = DONE;
	}

	/**
	 * Called only from setCanLoadMore, and only when the list has no footer yet.
	 */
	private void initFooter() {
		this.footerView = this.inflater.inflate(
				R.layout.pull_to_load_more_footer, null);
		this.footerView.setVisibility(View.VISIBLE);
		this.footerProgress = (ProgressBar) this.footerView
				.findViewById(R.id.pull_to_load_progress);
		this.footerText = (TextView) this.footerView
				.findViewById(R.id.pull_to_load_text);
		this.footerView.setOnClickListener(new FooterClickListener(this));
		addFooterView(this.footerView);

		if (this.autoLoadMore) {
			this.footerState = FOOTER_DONE;
		} else {
			this.footerState = FOOTER_CLICK_TO_LOAD;
		}
	}

	// when state changed need to update UI
	private void updateFooter() {
		// Nothing is redrawn while load-more is off.
		if (this.canLoadMore) {
			switch (this.footerState) {
			case FOOTER_CLICK_TO_LOAD:
				this.footerText.setText(R.string.load_auto);
				this.footerText.setVisibility(View.VISIBLE);
				this.footerProgress.setVisibility(View.GONE);
				this.footerView.setVisibility(View.VISIBLE);
				break;
			case FOOTER_LOADING:
				// Skips the update when the text already shows the loading string, as it does
				// after notifyLoadMore.
				if (!this.footerText.getText().toString().equals(getResources().getString(R.string.loading))) {
					this.footerText.setText(R.string.loading);
					this.footerText.setVisibility(View.VISIBLE);
					this.footerProgress.setVisibility(View.VISIBLE);
				}
				break;
			case FOOTER_DONE:
				this.footerText.setText(R.string.load_finished);
				this.footerText.setVisibility(View.VISIBLE);
				this.footerProgress.setVisibility(View.GONE);
				this.footerView.setVisibility(View.VISIBLE);
				break;

			default:
				break;
			}
		}
	}

	private void updateHeader() {
		switch (this.headerState) {
		case RELEASE_TO_REFRESH:
			headerArrow.setVisibility(View.VISIBLE);
			headerProgress.setVisibility(View.GONE);
			headerHintText.setVisibility(View.VISIBLE);
			headerTimeText.setVisibility(View.VISIBLE);

			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUpAnimation);

			headerHintText.setText(R.string.flip_release);
			break;
		case PULL_TO_REFRESH:
			headerProgress.setVisibility(View.GONE);
			headerHintText.setVisibility(View.VISIBLE);
			headerTimeText.setVisibility(View.VISIBLE);

			headerArrow.clearAnimation();
			headerArrow.setVisibility(View.VISIBLE);
			if (this.arrowFlipped) {
				this.arrowFlipped = false;
				headerArrow.clearAnimation();
				headerArrow.startAnimation(flipDownAnimation);
				headerHintText.setText(R.string.flip_pull);
			} else {
				headerHintText.setText(R.string.flip_pull);
			}
			break;
		case REFRESHING:
			// Zero padding shows the header at its full measured height while the refresh runs.
			this.headerView.setPadding(0, 0, 0, 0);

			headerProgress.setVisibility(View.VISIBLE);
			headerArrow.clearAnimation();
			headerArrow.setVisibility(View.GONE);
			headerHintText.setText(R.string.refreshing);
			headerTimeText.setVisibility(View.VISIBLE);
			break;
		case DONE:
			// Hides the header again with the same -headerHeight padding used in initHeader.
			this.headerView
					.setPadding(0, this.headerHeight - (this.headerHeight * 2),
							0, 0);

			headerProgress.setVisibility(View.GONE);
			headerArrow.clearAnimation();
			headerArrow.setImageResource(R.drawable.pull_to_refresh_arrow);
			headerHintText.setText(R.string.flip_pull);
			headerTimeText.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void notifyRefresh() {
		if (this.refreshListener != null) {
			this.refreshListener.onRefresh();
		}
	}

	/**
	 * Package-private for FooterClickListener. It shows the loading text and spinner before
	 * calling onLoadMore, and does nothing without a listener.
	 */
	final void notifyLoadMore() {
		if (this.refreshListener != null) {
			this.footerText.setText(R.string.loading);
			this.footerText.setVisibility(View.VISIBLE);
			this.footerProgress.setVisibility(View.VISIBLE);
			this.refreshListener.onLoadMore();
		}
	}

	/**
	 * The owner calls this when a refresh finishes. It stamps the header time and sets DONE before
	 * updateHeader, which then hides the header.
	 */
	public void onRefreshComplete() {
		if (this.moveToFirstItemAfterRefresh) {
			this.setSelection(0);
		}

		this.headerState = DONE;

		String timeHtml = getResources().getString(R.string.recently_updated);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy年MM月dd日 HH:mm", Locale.CHINA);
		this.headerTimeText.setText(timeHtml
				+ simpleDateFormat.format(new Date()));

		updateHeader();
	}

	/**
	 * Returns the footer to the idle state that matches autoLoadMore. Until this runs, footerState
	 * stays FOOTER_LOADING and no further load starts.
	 */
	public void onLoadMoreComplete() {
		if (this.autoLoadMore) {
			this.footerState = FOOTER_DONE;
		} else {
			this.footerState = FOOTER_CLICK_TO_LOAD;
		}

		updateFooter();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		Log.i("CustomListView", view.toString());
		Log.i("CustomListView", String.valueOf(firstVisibleItem));
		Log.i("CustomListView", String.valueOf(visibleItemCount));
		Log.i("CustomListView", String.valueOf(totalItemCount));
		// Both derived values subtract 2, so they compare equal when the last item is in view.
		// Example: 20 items, first visible 12, 8 visible gives lastVisibleItem 12+8-2 = 18 and
		// lastItemPosition 20-2 = 18.
		this.firstVisibleItem = firstVisibleItem;
		this.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
		this.lastItemPosition = totalItemCount - 2;
		if (totalItemCount > visibleItemCount) {
			this.contentOverflows = true;
		} else {
			this.contentOverflows = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A load starts only after scrolling stops with the last item in view and no load already
		// running. With refresh enabled, it also waits while the header is REFRESHING.
		if (this.canLoadMore) {
			if (this.lastVisibleItem == this.lastItemPosition
					&& scrollState == SCROLL_STATE_IDLE) {
				if (this.footerState != FOOTER_LOADING) {
					if (this.autoLoadMore) {
						if (this.canRefresh) {
							if (this.headerState != REFRESHING) {
								this.footerState = FOOTER_LOADING;
								notifyLoadMore();
								updateFooter();
							}
						} else {
							this.footerState = FOOTER_LOADING;
							notifyLoadMore();
							updateFooter();
						}
					} else {
						this.footerState = FOOTER_CLICK_TO_LOAD;
						updateFooter();
					}
				}
			}
		} else {
			// With load-more off, a scroll-state change hides and detaches the footer. A later
			// setCanLoadMore(true) builds a new one through initFooter when no footer remains.
			if (this.footerView != null
					&& this.footerView.getVisibility() == View.VISIBLE) {
				System.out.println("this.removeFooterView(endRootView);...");
				this.footerView.setVisibility(View.GONE);
				this.removeFooterView(this.footerView);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Drag handling runs only when refresh is enabled and is skipped while the footer is
		// loading. The event always reaches ListView's own handling as well.
		if (this.canRefresh) {
			if (this.canLoadMore) {
				if (this.footerState == FOOTER_LOADING)
					return super.onTouchEvent(event);
			}
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The start point is taken only at the top of the list. A drag from further down
				// is picked up in ACTION_MOVE once the first item comes into view.
				if (this.firstVisibleItem == 0 && !this.touchStarted) {
					this.touchStarted = true;
					this.touchStartY = (int) event.getY();
				}
				break;
			// Releasing past the threshold starts a refresh. Releasing short of it hides the
			// header. A cancel, when a parent takes the gesture, counts as a release.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (this.headerState != REFRESHING
						&& this.headerState != LOADING) {
					if (this.headerState == DONE) {
					}
					if (this.headerState == PULL_TO_REFRESH) {
						this.headerState = DONE;
						updateHeader();
					}
					if (this.headerState == RELEASE_TO_REFRESH) {
						this.headerState = REFRESHING;
						updateHeader();
						notifyRefresh();
					}
				}
				// Clears the gesture so the next ACTION_DOWN records a new start point.
				this.touchStarted = false;
				this.arrowFlipped = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int move = (int) event.getY();
					Log.i("CustomListView", String.valueOf(move - this.touchStartY));
					if (!this.touchStarted && this.firstVisibleItem == 0) {
						this.touchStarted = true;
						this.touchStartY = move;
					}

					// The header follows a third of the finger travel. With headerHeight 60, a
					// drag of 180 px (180/3 = 60) reaches RELEASE_TO_REFRESH. Less than that is
					// PULL_TO_REFRESH, and moving back to or above the start point returns to
					// DONE.
					if (this.headerState != REFRESHING && this.touchStarted
							&& this.headerState != LOADING)
					{
						if (this.headerState == RELEASE_TO_REFRESH) {
							// Keeps the list pinned at its top while the header is being pulled.
							setSelection(0);
							if (((move - this.touchStartY) / 3 < this.headerHeight)
									&& (move - this.touchStartY) > 0) {
								this.headerState = PULL_TO_REFRESH;
								updateHeader();
							} else if ((move - this.touchStartY) <= 0) {
								this.headerState = DONE;
								updateHeader();
							}
						}

						if (this.headerState == PULL_TO_REFRESH) {
							setSelection(0);
							if ((move - this.touchStartY) / 3 >= this.headerHeight) {
								this.headerState = RELEASE_TO_REFRESH;
								this.arrowFlipped = true;
								updateHeader();
							} else if ((move - this.touchStartY) <= 0) {
								this.headerState = DONE;
								updateHeader();
							}
						}

						// The checks run in sequence, so a single move event can go from DONE to
						// PULL_TO_REFRESH and have its padding applied just below.
						if (this.headerState == DONE) {
							if ((move - this.touchStartY) > 0) {
								this.headerState = PULL_TO_REFRESH;
								updateHeader();
							}
						}

						if (this.headerState == PULL_TO_REFRESH) {
							// At a drag of 90 with headerHeight 60, the padding is -60 + 30 = -30,
							// so half the header shows.
							this.headerView
									.setPadding(
											0,
											this.headerHeight
													- (this.headerHeight * 2)
													+ ((move - this.touchStartY) / 3),
											0, 0);
						}

						if (this.headerState == RELEASE_TO_REFRESH) {
							// The same formula written another way. At a drag of 240 with
							// headerHeight 60, the padding is 80 - 60 = 20, which pushes the
							// header below its natural place.
							this.headerView.setPadding(0,
									(move - this.touchStartY) / 3
											- this.headerHeight, 0, 0);
						}
					}
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Takes a BaseAdapter, so it overloads ListView.setAdapter(ListAdapter). Only calls typed with
	 * BaseAdapter refresh the header time.
	 */
	public void setAdapter(BaseAdapter adapter) {
		String timeHtml = getResources().getString(R.string.recently_updated);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy年MM月dd日 HH:mm", Locale.CHINA);

		this.headerTimeText.setText(timeHtml
				+ simpleDateFormat.format(new Date()));
		super.setAdapter(adapter);
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		this.autoLoadMore = autoLoadMore;
	}

	/**
	 * initFooter reads autoLoadMore for the initial footer state, so setAutoLoadMore should be
	 * called before this.
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		if (this.canLoadMore) {
			if (getFooterViewsCount() == 0) {
				initFooter();
			}
		}
	}

	public void setCanRefresh(boolean canRefresh) {
		this.canRefresh = canRefresh;
	}

	public void setMoveToFirstItemAfterRefresh(
			boolean moveToFirstItemAfterRefresh) {
		this.moveToFirstItemAfterRefresh = moveToFirstItemAfterRefresh;
	}

	/**
	 * A null listener is ignored and leaves the previous one and canRefresh unchanged. A non-null
	 * listener also enables pull-to-refresh.
	 */
	public void setOnRefreshListener(RefreshLoadListener refreshListener) {
		if (refreshListener != null) {
			this.refreshListener = refreshListener;
			this.canRefresh = true;
		}
	}

}
