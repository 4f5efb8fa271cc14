/* Stand-in for Firestore's error type (com.google.firebase.firestore.FirebaseFirestoreException). */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
  /**
   * Only two of Firestore's error codes exist here.
   */
  public enum Code { NOT_FOUND, INVALID_ARGUMENT }

  private final Code code;

  public FirebaseFirestoreException(String detailMessage, Code code) {
    super(detailMessage);
    this.code = code;
  }

  public Code getCode() {
    return code;
  }
}
