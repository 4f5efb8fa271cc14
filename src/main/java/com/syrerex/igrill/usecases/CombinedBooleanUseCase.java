/*
 * Use case that emits true whenever the latest Bluetooth availability or the latest location state
 * is false, and false only when both are true.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.LocationStateMonitor;

import rx.Observable;
import rx.Scheduler;

public class CombinedBooleanUseCase extends SingleUseCase<Boolean, Void>
{
  private final BluetoothAvailabilityChecker firstUseCase;
  private final LocationStateMonitor secondUseCase;

  public CombinedBooleanUseCase(BluetoothAvailabilityChecker paramBluetoothAvailabilityChecker, LocationStateMonitor paramLocationStateMonitor, Scheduler paramscheduler)
  {
    this.firstUseCase = paramBluetoothAvailabilityChecker;
    this.secondUseCase = paramLocationStateMonitor;
    // Setting the scheduler here lets execute's non-null check pass without a members injector.
    this.uiScheduler = paramscheduler;
  }

  @Override
  protected Observable<Boolean> buildSingle(Void paramVoid)
  {
    // combineLatest emits nothing until both sources have emitted once. For example, availability
    // true and location false gives !true || !false = true.
    return Observable.combineLatest(this.firstUseCase.observeAvailability(), this.secondUseCase.observeLocationState(), (paramBoolean1, paramBoolean2) -> !paramBoolean1 || !paramBoolean2);
  }
}
