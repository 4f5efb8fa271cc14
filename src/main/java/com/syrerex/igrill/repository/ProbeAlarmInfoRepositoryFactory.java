/*
 * Dagger factory sharing one instance. Each get call builds a new ProbeAlarmInfoRepository with
 * its own empty map and subject, so thresholds are not shared between results.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class ProbeAlarmInfoRepositoryFactory implements Factory<ProbeAlarmInfoRepository> {
  private static final ProbeAlarmInfoRepositoryFactory INSTANCE = new ProbeAlarmInfoRepositoryFactory();

  public static Factory<ProbeAlarmInfoRepository> create() {
    return INSTANCE;
  }

  @Override
  public ProbeAlarmInfoRepository get() {
    return new ProbeAlarmInfoRepository();
  }
}
