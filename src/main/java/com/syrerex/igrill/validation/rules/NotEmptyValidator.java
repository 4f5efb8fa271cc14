/*
 * Null and zero-length input fail; a single space passes, since nothing is trimmed.
 */
package com.syrerex.igrill.validation.rules;

import android.text.TextUtils;

public class NotEmptyValidator {
	public boolean isNotEmpty(String input) {
		return !TextUtils.isEmpty(input);
	}
}
