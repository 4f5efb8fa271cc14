/*
 * Rollout stages used to pick firmware file names and to label analytics events.
 */
package com.syrerex.igrill.backend.firmware;

public enum RolloutStage {

  BETA, RELEASE;

}
