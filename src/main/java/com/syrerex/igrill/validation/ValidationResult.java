/*
 * A validity flag plus the list of errors behind it.
 */
package com.syrerex.igrill.validation;

import java.util.List;

public abstract class ValidationResult {
  public abstract List<ErrorMessage> getErrors();

  public abstract boolean isValid();

  public static ValidationResult of(boolean isValid, List<ErrorMessage> errors){
    return new ValidationResultValue(isValid,errors);
  }

  /**
   * Valid only when the list is empty; a null list is rejected by the value constructor.
   */
  public static ValidationResult of(List<ErrorMessage> errors){
    return new ValidationResultValue(errors == null || errors.size() ==0,errors);
  }
}
