/*
 * Immutable DeviceIdentity that holds only a title and a message.
 */
package com.syrerex.igrill.chartdata;

/**
 * Both strings are required. equals and hashCode compare title with getTitle and message with
 * getMessage.
 */
final class TitleAndMessageValue extends DeviceIdentity {

  private final String title;
  private final String message;

  TitleAndMessageValue(
      String title,
      String message) {
    // title is checked first, so when both are null the exception names title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceIdentity with matching getters is equal, not only another TitleAndMessageValue.
    if (o instanceof DeviceIdentity) {
      DeviceIdentity that = (DeviceIdentity) o;
      return (this.title.equals(that.getTitle()))
           && (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Title is mixed in before message. For example, the result is ((1*1000003 ^
    // titleHash)*1000003) ^ messageHash, wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is TitleAndMessage.
    return "TitleAndMessage{"
         + "title=" + title + ", "
         + "message=" + message
        + "}";
  }

}
