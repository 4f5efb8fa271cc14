/*
 * Raw Func1 that casts its input to List, normalizes it in place through
 * DeviceRepositoryImpl.normalizeList and returns the same list.
 */
package com.syrerex.igrill.repository;

import rx.functions.Func1;

import java.util.List;

public final class ListNormalizer implements Func1 {
  public static final ListNormalizer INSTANCE = new ListNormalizer();

  private ListNormalizer() {
  }

  @Override
  public final Object call(Object
 obj) {
    List it = (List) obj;
    DeviceRepositoryImpl.normalizeList(it);
    return it;
  }
}
