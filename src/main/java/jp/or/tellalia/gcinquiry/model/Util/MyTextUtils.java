package jp.or.tellalia.gcinquiry.model.Util;

import java.text.DecimalFormat;

public class MyTextUtils {

    /**
     * True when no value is null or empty.
     */
    public static boolean areAllPresent(String... values) {
        // Called with no arguments, it returns true.
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static String addYenMoji(String value) {
        return value + "円";
    }

    /**
     * "20191005" -> "10/05"
     */
    public static String getMonthDay(String date) {
        // The date needs at least 8 characters, or this throws StringIndexOutOfBoundsException.
        return date.substring(4, 6) + "/" + date.substring(6, 8);
    }

    /**
     * Year followed by the two-digit issue, e.g. "2019", "5" -> "201905"; the detail key.
     */
    public static String mergeYearIssue(String year, String issue) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The issue must parse as an int, or this throws NumberFormatException. Example: "12"
        // stays "12", and "123" keeps all three digits.
        return year + decimalFormat.format(Integer.valueOf(issue));
    }
}
