package com.syrerex.igrill.repository;

import g.o.o;

import java.util.List;

public final class ListNormalizer implements o {
  public static final ListNormalizer INSTANCE = new ListNormalizer();

  private ListNormalizer() {
  }

  @Override
  public final Object b(Object obj) {
    // Input must be a List, or this throws ClassCastException. The same list is normalized in
    // place and returned.
    List it = (List) obj;
    DeviceRepositoryImpl.normalizeList(it);
    return it;
  }
}
