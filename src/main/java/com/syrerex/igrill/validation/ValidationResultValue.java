/*
 * Immutable ValidationResult whose equals and hashCode cover both the flag and the error list.
 */
package com.syrerex.igrill.validation;

import java.util.List;

final class ValidationResultValue extends ValidationResult {



  private final boolean valid;
  private final List<ErrorMessage> errors;

  ValidationResultValue(boolean valid, List<ErrorMessage> errors) {

      // The flag is stored as given, so through the two-argument of() it can disagree with the
      // list.
      this.valid = valid;

    // The list is kept as passed, with no copy made.
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
  }

  @Override
  public List<ErrorMessage> getErrors() {
    return errors;
  }

  @Override
  public boolean isValid() {
    return valid;
  }

  /**
   * Equal to any ValidationResult with the same flag and an equal list.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationResult) {
      ValidationResult that = (ValidationResult) o;
        return this.valid == that.isValid()
            && this.errors.equals(that.getErrors());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= (valid ? 1231 : 1237);
    h *= 1000003;
    h ^= errors.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ValidationResult{"
        + "valid=" + valid + ", "
        + "errors=" + errors
        + "}";
  }

}
