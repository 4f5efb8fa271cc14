package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.db.dao.GrillSetupDAO;

import g.o.o;

public final class GrillSetupNormalizer implements o {
  public static final GrillSetupNormalizer INSTANCE = new GrillSetupNormalizer();

  private GrillSetupNormalizer() {
  }

  @Override
  public final Object b(Object obj) {
    // Input must be a GrillSetupDAO, or this throws ClassCastException. The same object is
    // normalized in place and returned.
    GrillSetupDAO it = (GrillSetupDAO)obj;
    DaoCookSessionDataSource.normalizeSetup(it);
    return it;
  }
}
