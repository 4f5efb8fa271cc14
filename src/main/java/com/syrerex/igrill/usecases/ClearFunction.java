package com.syrerex.igrill.usecases;

import com.syrerex.igrill.data.chartdata.GrillSpecification;

import g.j;
import g.o.o;

public final class ClearFunction
  implements o
{
  private final j target;

  public ClearFunction(j paramObservable)
  {
    this.target = paramObservable;
  }

  /**
   * The input must be a GrillSpecification or the cast throws. Returns the stored target either
   * way.
   */
  @Override
  public final Object b(Object paramObject)
  {
    j localTarget = this.target;
    GrillSpecificationPresenter.clearGrillSpecification(localTarget, (GrillSpecification)paramObject);
    return localTarget;
  }
}
