/*
 * Immutable ErrorMessage with value equality on its message text.
 */
package com.syrerex.igrill.validation;

final class ErrorMessageValue extends ErrorMessage {


  private final String message;

  ErrorMessageValue(String message) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String message() {
    return message;
  }


  /**
   * Equal to any ErrorMessage with the same text, not only to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorMessage) {
      ErrorMessage that = (ErrorMessage) o;
        return message.equals(that.message());
    }
    return false;
  }

  /**
   * Uses only the message, matching equals. For "a" (hash 97) the result is 1000003 ^ 97 = 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ErrorMessageVO{"
         + "message=" + message
        + "}";
  }

}
