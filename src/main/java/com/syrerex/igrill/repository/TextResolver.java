/*
 * Turns a RangeError's string resource id into an ErrorMessage through the Context, either as
 * plain text or formatted with the given values.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import com.syrerex.igrill.connection.RangeError;
import com.syrerex.igrill.validation.ErrorMessage;

public class TextResolver {

    Context context;

    public TextResolver(Context context) {
        this.context = context;
    }

    public ErrorMessage resolveText(RangeError range) {
        return ErrorMessage.of(context.getString(range.getStringResId()));
    }

    public ErrorMessage resolveFormattedText(RangeError range, Object... values) {
        // The values are passed as format arguments, so they must match the placeholders in that
        // resource string.
        return ErrorMessage.of(context.getString(range.getStringResId(), values));
    }
}
