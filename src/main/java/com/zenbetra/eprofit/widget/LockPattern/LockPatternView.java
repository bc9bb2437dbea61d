/*
 * Touches feed detectAndAddHit, which hit-tests through getRowHit and getColumnHit, fills in any
 * jumped middle cell, then records each cell in both pattern and drawLookup. onDraw renders the
 * line and the nine dots from those two, so they must always change together, as clearPattern and
 * addCell do. The listener is handed the live pattern list, not a copy.
 */
package com.zenbetra.eprofit.widget.LockPattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.zenbetra.eprofit.R;

import java.util.ArrayList;

/**
 * 手势密码九宫格: a 3x3 grid the user draws a gesture on. The PatternListener is told when drawing
 * starts, each cell added, and the finished pattern when the finger lifts. Passing over a cell
 * between two chosen ones adds it too. While disabled (setEnabled(false)) touches are ignored.
 */
public class LockPatternView extends View {
    // 点的可触摸区域占格子的比例
    private static final float HIT_FACTOR = 0.6f;

    /**
     * May be null; every call site checks it first.
     */
    private PatternListener patternListener;
    /**
     * The chosen cells in draw order. The listener receives this same list object, so its contents
     * change on the next clear or touch.
     */
    private final ArrayList<Cell> pattern = new ArrayList<Cell>(9);
    /**
     * drawLookup[row][column] is true exactly for the cells in pattern. It gives the
     * already-chosen check and picks the selected drawable in onDraw.
     */
    private final boolean[][] drawLookup = new boolean[3][3];
    /**
     * True from the first hit until the finger lifts; while it is true, onDraw extends the line to
     * the finger.
     */
    private boolean patternInProgress = false;
    /**
     * The last touch point, used as the loose end of the line; it is -1 until the first touch.
     */
    private float inProgressX = -1;
    private float inProgressY = -1;
    private boolean tactileFeedbackEnabled = true;

    /**
     * The size of one of the nine squares inside the padding, set in onSizeChanged.
     */
    private float squareWidth;
    private float squareHeight;
    private Drawable cellDrawable;
    private Drawable selectedDrawable;
    private Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath = new Path();

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        cellDrawable = getResources().getDrawable(R.drawable.gesture_pattern_item_bg);
        selectedDrawable = getResources().getDrawable(R.drawable.gesture_pattern_selected);
        pathPaint.setColor(0xFF3FA9F5);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(PatternListener patternListener) {
        this.patternListener = patternListener;
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    /**
     * 清除图案
     */
    public void clearPattern() {
        // Resets pattern and drawLookup together so they stay in step; the listener is not told.
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawLookup[i][j] = false;
            }
        }
        patternInProgress = false;
        invalidate();
    }

    public void display() {
        clearPattern();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 正方形
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a width of 720 with 30 px padding on each side gives squares of 220 px.
        squareWidth = (w - getPaddingLeft() - getPaddingRight()) / 3.0f;
        squareHeight = (h - getPaddingTop() - getPaddingBottom()) / 3.0f;
        // The line is 10% of a square, e.g. 22 px for 220 px squares.
        pathPaint.setStrokeWidth(Math.min(squareWidth, squareHeight) * 0.1f);
    }

    private float getCenterXForColumn(int column) {
        return getPaddingLeft() + column * squareWidth + squareWidth / 2f;
    }

    private float getCenterYForRow(int row) {
        return getPaddingTop() + row * squareHeight + squareHeight / 2f;
    }

    private int getRowHit(float y) {
        // Only the middle 60% of each square counts. With 220 px squares the band is 132 px wide
        // and starts 44 px into the square, so a touch in the gap between bands returns -1.
        float hitSize = squareHeight * HIT_FACTOR;
        float offset = getPaddingTop() + (squareHeight - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitTop = offset + squareHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) {
                return i;
            }
        }
        return -1;
    }

    private int getColumnHit(float x) {
        float hitSize = squareWidth * HIT_FACTOR;
        float offset = getPaddingLeft() + (squareWidth - hitSize) / 2f;
        for (int i = 0; i < 3; i++) {
            float hitLeft = offset + squareWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The cell under (x, y) when it is not chosen yet, else null.
     */
    private Cell checkForNewHit(float x, float y) {
        int row = getRowHit(y);
        int column = getColumnHit(x);
        // A miss on either axis, or a cell already chosen, gives null, so a cell never enters the
        // pattern twice within one stroke.
        if (row < 0 || column < 0 || drawLookup[row][column]) {
            return null;
        }
        return new Cell(row, column);
    }

    private void addCellToPattern(Cell cell) {
        // 跨过中间未选的点时，把它一并加入
        if (!pattern.isEmpty()) {
            Cell lastCell = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - lastCell.getRow();
            int dColumn = cell.getColumn() - lastCell.getColumn();
            int fillInRow = lastCell.getRow();
            int fillInColumn = lastCell.getColumn();
            if (Math.abs(dRow) == 2 && Math.abs(dColumn) != 1) {
                fillInRow = lastCell.getRow() + (dRow > 0 ? 1 : -1);
            }
            if (Math.abs(dColumn) == 2 && Math.abs(dRow) != 1) {
                fillInColumn = lastCell.getColumn() + (dColumn > 0 ? 1 : -1);
            }
            // When there is no jump, the fill-in position is still the last cell, which is already
            // marked, so nothing is added. The same check skips a middle cell that was chosen
            // earlier.
            if (!drawLookup[fillInRow][fillInColumn]) {
                addCell(new Cell(fillInRow, fillInColumn));
            }
        }
        addCell(cell);
    }

    private void addCell(Cell cell) {
        // Marks drawLookup before the listener runs, so the list and the lookup agree when the
        // listener reads them.
        drawLookup[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_cell_added));
        if (tactileFeedbackEnabled) {
            // These flags make the vibration happen even when the view or the system setting has
            // haptic feedback turned off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                            | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (patternListener != null) {
            patternListener.onPatternCellAdded(pattern);
        }
    }

    /**
     * Adds the cell under (x, y), if any; the first cell starts the pattern.
     */
    private void detectAndAddHit(float x, float y) {
        Cell hitCell = checkForNewHit(x, y);
        if (hitCell == null) {
            return;
        }
        // onPatternStart fires on the first hit of a stroke. That hit can come on a move rather
        // than on the down event, when the touch began between cells.
        if (!patternInProgress) {
            patternInProgress = true;
            announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_start));
            if (patternListener != null) {
                patternListener.onPatternStart();
            }
        }
        addCellToPattern(hitCell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts over, dropping the pattern left from the last stroke
                // without calling onPatternCleared.
                clearPattern();
                detectAndAddHit(x, y);
                inProgressX = x;
                inProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Points batched into this move event are checked in order, so a fast swipe does
                // not skip cells that were passed between events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectAndAddHit(x, y);
                inProgressX = x;
                inProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift with no cells hit reports nothing. Otherwise the cells stay drawn and
                // marked until the next touch or clearPattern, and the line stops at the last
                // cell.
                if (!pattern.isEmpty()) {
                    patternInProgress = false;
                    announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_detected));
                    if (patternListener != null) {
                        patternListener.onPatternDetected(pattern);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                announceForAccessibility(getContext().getString(R.string.lockscreen_access_pattern_cleared));
                if (patternListener != null) {
                    patternListener.onPatternCleared();
                }
                return true;
        }
        // Other actions are not handled and return false.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 连线
        if (!pattern.isEmpty()) {
            // rewind reuses one path object for every frame.
            currentPath.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                float centerX = getCenterXForColumn(cell.getColumn());
                float centerY = getCenterYForRow(cell.getRow());
                if (i == 0) {
                    currentPath.moveTo(centerX, centerY);
                } else {
                    currentPath.lineTo(centerX, centerY);
                }
            }
            if (patternInProgress) {
                currentPath.lineTo(inProgressX, inProgressY);
            }
            canvas.drawPath(currentPath, pathPaint);
        }
        // 九个点
        int radius = (int) (Math.min(squareWidth, squareHeight) * HIT_FACTOR / 2);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int centerX = (int) getCenterXForColumn(j);
                int centerY = (int) getCenterYForRow(i);
                Drawable drawable = drawLookup[i][j] ? selectedDrawable : cellDrawable;
                drawable.setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                drawable.draw(canvas);
            }
        }
    }
}
