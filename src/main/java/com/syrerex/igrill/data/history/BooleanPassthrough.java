package com.syrerex.igrill.data.history;

import g.o.o;

// Identity function on Boolean values, used as a filter that keeps only true.
public final class BooleanPassthrough implements o {

  public final static BooleanPassthrough INSTANCE = new BooleanPassthrough();

  private BooleanPassthrough() {
  }

  /**
   * A non-Boolean argument throws ClassCastException, and null is returned unchanged.
   */
  @Override public final Object b(Object arg) {
    return (Boolean) arg;
  }
}
