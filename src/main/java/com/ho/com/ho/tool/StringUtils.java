package com.ho.com.ho.tool;

public class StringUtils {

    /**
     * null 或 "" 时返回 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
