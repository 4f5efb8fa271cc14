/*
 * Value holding one error text. of() wraps the text in ErrorMessageValue, which rejects null.
 */
package com.syrerex.igrill.validation;

public abstract class ErrorMessage {

  public static ErrorMessage of(String message){
    return new ErrorMessageValue(message);
  }
  public abstract String message();
}
