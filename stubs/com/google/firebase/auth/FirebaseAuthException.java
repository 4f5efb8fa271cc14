/* Stand-in for Firebase Auth's error type (com.google.firebase.auth.FirebaseAuthException). */
package com.google.firebase.auth;

/**
 * Extends Exception directly, whereas Firebase's FirebaseAuthException extends FirebaseException.
 */
public class FirebaseAuthException extends Exception {
  private final String errorCode;

  public FirebaseAuthException(String errorCode, String detailMessage) {
    super(detailMessage);
    this.errorCode = errorCode;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
