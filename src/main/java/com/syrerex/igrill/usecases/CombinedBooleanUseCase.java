package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.LocationStateMonitor;

import g.f_2;
import g.i;

public class CombinedBooleanUseCase extends SingleUseCase<Boolean, Void>
{
  private final BluetoothAvailabilityChecker firstUseCase;
  private final LocationStateMonitor secondUseCase;

  /**
   * Sets uiScheduler itself, so no members injector is needed.
   */
  public CombinedBooleanUseCase(BluetoothAvailabilityChecker paramBluetoothAvailabilityChecker, LocationStateMonitor paramLocationStateMonitor, i paramscheduler)
  {
    this.firstUseCase = paramBluetoothAvailabilityChecker;
    this.secondUseCase = paramLocationStateMonitor;
    this.uiScheduler = paramscheduler;
  }

  @Override
  protected f_2<Boolean> buildSingle(Void paramVoid)
  {
    // Yields true when either check yields false. For example, (true, false) gives true and (true,
    // true) gives false.
    return f_2.a(this.firstUseCase.observeAvailability(), this.secondUseCase.observeLocationState(), (paramBoolean1, paramBoolean2) -> !paramBoolean1 || !paramBoolean2);
  }
}
