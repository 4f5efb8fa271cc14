package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;

import g.j;
import g.o.o;

public final class DeleteFunction
  implements o
{
  private final j target;

  public DeleteFunction(j paramObservable)
  {
    this.target = paramObservable;
  }

  /**
   * The input must be a ProbeTemperatureLimits or the cast throws. Returns the stored target, not
   * the presenter's result.
   */
  @Override
  public final Object b(Object paramObject)
  {
    j localTarget = this.target;
    GrillSpecificationPresenter.deleteProbeLimits(localTarget, (ProbeTemperatureLimits)paramObject);
    return localTarget;
  }
}
