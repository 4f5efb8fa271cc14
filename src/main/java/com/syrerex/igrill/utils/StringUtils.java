package com.syrerex.igrill.utils;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stores sets of numbers as one comma-separated preference string. */
public class StringUtils {

    private static final String SEPARATOR = ",";

    /** Parses "1,2,3" into {1, 2, 3}; a null or empty string gives an empty set. */
    public static Set<Long> stringToLong(String value) {
        Set<Long> result = new LinkedHashSet<>();
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        for (String part : value.split(SEPARATOR)) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                result.add(Long.parseLong(trimmed));
            }
        }
        return result;
    }

    /** Joins {1, 2, 3} into "1,2,3", in the set's iteration order. */
    public static String longsToString(Set<Long> values) {
        return TextUtils.join(SEPARATOR, values);
    }
}
