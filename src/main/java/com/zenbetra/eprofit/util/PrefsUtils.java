/*
 * Stores and reads login and app-lock data in four private SharedPreferences files: token, lock
 * pattern, user info and telephone. Every write uses commit, so it is on disk before the method
 * returns. The token, user info and telephone save methods clear their file before putting the
 * value. The lock pattern file keeps its pattern and enabled flag side by side.
 */
package com.zenbetra.eprofit.util;

import android.app.Activity;
import android.content.Context;

public class PrefsUtils {

    public static void clearToken(Context context) {
        // Emptying the token file makes UiUtils.isLoggedIn return false.
        context.getSharedPreferences("token", Activity.MODE_PRIVATE).edit().clear().commit();
    }

    public static void saveToken(Context context, String token) {
        // clear() runs first, so any other key in the token file is dropped and only the new token
        // remains.
        context.getSharedPreferences("token", Activity.MODE_PRIVATE).edit().clear().putString("token",token).commit();
    }

    public static void setLockPatternEnabled(Context context,boolean flag) {
        context.getSharedPreferences("lock_pattern",Activity.MODE_PRIVATE).edit().putBoolean("lock_pattern_status",flag).commit();
    }

    public static String getToken(Context context) {
        // Returns null when no token was saved or the file was cleared.
        return context.getSharedPreferences("token", Activity.MODE_PRIVATE).getString("token",null);
    }

    public static void saveLockPattern(Context context,String lock) {
        context.getSharedPreferences("lock_pattern",Activity.MODE_PRIVATE).edit().putString("lock_pattern",lock).commit();
    }

    public static String getLockPattern(Context context) {
        return context.getSharedPreferences("lock_pattern",Activity.MODE_PRIVATE).getString("lock_pattern",null);
    }

    public static void saveUserInfo(Context context,String userInfo) {
        context.getSharedPreferences("userInfo",Activity.MODE_PRIVATE).edit().clear().putString("userInfo",userInfo).commit();
    }

    public static void clearLockPattern(Context context) {
        // Clears both the pattern and the enabled flag, so isLockPatternEnabled reports true again
        // afterwards through its default.
        context.getSharedPreferences("lock_pattern",Activity.MODE_PRIVATE).edit().clear().commit();
    }

    public static void saveUserTelephone(Context context, String telephone) {
        context.getSharedPreferences("usertelephone", Activity.MODE_PRIVATE).edit().clear().putString("usertelephone",telephone).commit();
    }

    public static boolean isLockPatternEnabled(Context context) {
        // Defaults to true when the flag was never written or has been cleared.
        return context.getSharedPreferences("lock_pattern",Activity.MODE_PRIVATE).getBoolean("lock_pattern_status", true);
    }

    public static void clearUserInfo(Context context) {
        context.getSharedPreferences("userInfo",Activity.MODE_PRIVATE).edit().clear().commit();
    }

    public static String getUserTelephone(Context context) {
        return context.getSharedPreferences("usertelephone",Activity.MODE_PRIVATE).getString("usertelephone",null);
    }
}
