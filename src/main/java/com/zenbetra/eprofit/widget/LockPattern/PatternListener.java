package com.zenbetra.eprofit.widget.LockPattern;

import java.util.List;

/**
 * Told by LockPatternView as a gesture is drawn.
 */
public interface PatternListener {

    // 开始绘制
    void onPatternStart();

    // 图案被清除
    void onPatternCleared();

    // 添加了一个点
    void onPatternCellAdded(List<Cell> pattern);

    // 绘制完成（手指抬起）
    void onPatternDetected(List<Cell> pattern);
}
