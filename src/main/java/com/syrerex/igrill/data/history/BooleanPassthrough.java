package com.syrerex.igrill.data.history;

import rx.functions.Func1;

// Identity function on Boolean values, used as a filter that keeps only true.
public final class BooleanPassthrough implements Func1 {

  public final static BooleanPassthrough INSTANCE = new BooleanPassthrough();

  private BooleanPassthrough() {
  }

  /**
   * A non-Boolean argument throws ClassCastException, and null is returned unchanged.
   */
  @Override public final Object call(Object arg) {
    return (Boolean) arg;
  }
}
