/*
 * Raw Func1 for map operators that casts its input to GrillSetupDAO, normalizes it in place
 * through DaoCookSessionDataSource.normalizeSetup and returns that same object.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.db.dao.GrillSetupDAO;

import rx.functions.Func1;

public final class GrillSetupNormalizer implements Func1 {
  public static final GrillSetupNormalizer INSTANCE = new GrillSetupNormalizer();

  private GrillSetupNormalizer() {
  }

  @Override
  public final Object call(Object
 obj) {
    GrillSetupDAO it = (GrillSetupDAO)obj;
    DaoCookSessionDataSource.normalizeSetup(it);
    return it;
  }
}
