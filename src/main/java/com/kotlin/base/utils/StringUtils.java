/*
 * Static string helpers for blank checks, phone and code formatting, and pieces of the current
 * date; the null checks build on isEmpty, and dates come from a new formatter on each call.
 */
package com.kotlin.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /** Also true for the text "null" that a missing value turns into. */
    public static boolean isStringNull(String str) {
        // Trims before comparing, so " null " also counts; isEmpty runs first, so str is non-null
        // here.
        return isEmpty(str) || "null".equals(str.trim());
    }

    public static boolean isStringNotNull(String str) {
        return !isStringNull(str);
    }

    public static boolean isequals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean checkMobile(String phone) {
        // Any 11 digits starting with 1; checkMobileNumber also requires a second digit from 3 to
        // 9, so 12000000000 passes here but not there.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean checkMobileNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** True when the code contains a letter (a system-assigned code). */
    public static boolean isLetter(String str) {
        return str != null && str.matches(".*[a-zA-Z].*");
    }

    /** The code in groups of four, for display. */
    public static String cutSpacing(String str) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // A space before every fourth character after the first: "1234567890" becomes "1234
            // 5678 90".
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(str.charAt(i));
        }
        return sb.toString();
    }

    /** At most the first len characters. */
    public static String mid(String str, int len) {
        return str == null || str.length() <= len ? str : str.substring(0, len);
    }

    /** A 14-digit GTIN with a leading 0 shown as its 13-digit EAN. */
    public static String delGtinCode(String gtin) {
        // For example 06901234567892 gives 6901234567892; other lengths or leading digits come
        // back unchanged.
        return gtin != null && gtin.length() == 14 && gtin.startsWith("0") ? gtin.substring(1) : gtin;
    }

    public static String cutUserNameLast4(String name) {
        // Keeps the last four characters: "abcdef" gives "cdef"; null or four or fewer characters
        // come back unchanged.
        return name == null || name.length() <= 4 ? name : name.substring(name.length() - 4);
    }

    public static String listToString(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty string; no separator goes before the first item.
        for (int i = 0; i < list.size(); i++) {
            sb.append(i > 0 ? separator : "").append(list.get(i));
        }
        return sb.toString();
    }

    /** yyyy-MM-dd */
    public static String getCurrentDay() {
        return now("yyyy-MM-dd");
    }

    public static String getCurrentYear() {
        return now("yyyy");
    }

    public static String getCurrentMonth() {
        return now("MM");
    }

    public static String getCurrenDay() {
        return now("dd");
    }

    private static String now(String pattern) {
        // A new SimpleDateFormat per call, so no formatter state is shared between threads; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
