/*
 * Regex checks on user input. Each uses String.matches, so the whole string must match, and a null
 * argument throws.
 */
package com.zenbetra.eprofit.util;

/**
 * 输入格式校验
 */
public class Validator {

    /** 手机号：1 开头的 11 位数字 */
    public static boolean isPhoneNumber(String phone) {
        // The second digit is limited to 3-9, so "12345678901" fails.
        return phone.matches("1[3-9]\\d{9}");
    }

    /** 密码必须是6~16位数字字母下划线 */
    public static boolean isValidPassword(String password) {
        return password.matches("\\w{6,16}");
    }

    /** 身份证号：15 位数字，或 17 位数字加一位数字或 X */
    public static boolean isValidIdNumber(String idNumber) {
        return idNumber.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /** 金额：整数或小数，小数点后不超过两位 */
    public static boolean isValidAmount(String amount) {
        return amount.matches("\\d+(\\.\\d{1,2})?");
    }
}
