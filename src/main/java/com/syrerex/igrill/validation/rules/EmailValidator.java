/*
 * The whole string must match Patterns.EMAIL_ADDRESS; null throws from matcher().
 */
package com.syrerex.igrill.validation.rules;

import android.util.Patterns;

public class EmailValidator {
	public boolean isValidEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
