/*
 * Function that passes each ProbeTemperatureLimits it receives, with the stored Single, to
 * GrillSpecificationPresenter.deviceNameForLimits and returns that same Single.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;

import rx.Single;
import rx.functions.Func1;

public final class DeleteFunction
  implements Func1
{
  private final Single target;

  public DeleteFunction(Single paramObservable)
  {
    this.target = paramObservable;
  }

  @Override
  public final Object call(Object paramObject)
  {
    // Input that is not a ProbeTemperatureLimits fails the cast with ClassCastException.
    Single localTarget = this.target;
    GrillSpecificationPresenter.deviceNameForLimits(localTarget, (ProbeTemperatureLimits)paramObject);
    return localTarget;
  }
}
