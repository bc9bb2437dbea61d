package com.zenbetra.eprofit.widget.LockPattern;

import android.content.Context;

import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;

import java.util.List;

/**
 * 手势密码管理: the gesture is kept as a string (one digit, row * 3 + column, per cell) in the
 * "lock_pattern" prefs that login, the safety centre and the create screen write; that string is
 * also what the server stores.
 */
public class LockPatternManager {
    private final Context context;

    public LockPatternManager(Context context) {
        this.context = context;
    }

    /**
     * 是否已保存手势密码
     */
    public boolean isPatternSet() {
        return !StringUtils.isBlank(PrefsUtils.getLockPattern(context));
    }

    /**
     * 清除保存的手势密码 (the lock switch is kept).
     */
    public void clearPattern() {
        PrefsUtils.saveLockPattern(context, null);
    }

    /**
     * 手势与保存的是否一致
     */
    public boolean checkPattern(List<Cell> pattern) {
        return patternToString(pattern).equals(PrefsUtils.getLockPattern(context));
    }

    public static String patternToString(List<Cell> pattern) {
        StringBuilder builder = new StringBuilder();
        for (Cell cell : pattern) {
            builder.append(cell.getRow() * 3 + cell.getColumn());
        }
        return builder.toString();
    }
}
