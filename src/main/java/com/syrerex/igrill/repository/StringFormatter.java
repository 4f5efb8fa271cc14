/*
 * Formats an Android string resource with arguments, through a Context that
 * StringFormatterMembersInjector assigns after construction.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

public class StringFormatter {

    Context context;

    StringFormatter() {
    }

    public String formatString(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
