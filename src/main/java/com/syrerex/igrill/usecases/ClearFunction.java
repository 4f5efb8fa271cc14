/*
 * Function that passes each GrillSpecification2 it receives, with the stored Single, to
 * GrillSpecificationPresenter.deviceNameForTarget and returns that same Single.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.GrillSpecification2;

import rx.Single;
import rx.functions.Func1;

public final class ClearFunction
  implements Func1
{
  private final Single target;

  public ClearFunction(Single paramObservable)
  {
    this.target = paramObservable;
  }

  @Override
  public final Object call(Object paramObject)
  {
    // Input that is not a GrillSpecification2 fails the cast with ClassCastException.
    Single localTarget = this.target;
    GrillSpecificationPresenter.deviceNameForTarget(localTarget, (GrillSpecification2)paramObject);
    return localTarget;
  }
}
