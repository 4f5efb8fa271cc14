/*
 * Immutable batch of ChartEntry values with a load-in-progress flag and a float progress,
 * implementing RecipeStepList. The entries list is required and is stored as passed. equals
 * accepts any RecipeStepList and compares by getter values.
 */
package com.syrerex.igrill.chartdata;

import java.util.List;

final class ProbeHistoryChunk extends RecipeStepList {
  private final boolean loadInProgress;

  /**
   * No range is enforced; any float is kept as given.
   */
  private final float loadProgress;

  private final List<ChartEntry> entries;

  ProbeHistoryChunk(List<ChartEntry> entries, boolean loadInProgress, float loadProgress) {
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
    this.loadInProgress = loadInProgress;
    this.loadProgress = loadProgress;
  }

  @Override
  public List<ChartEntry> getEntries() {
    return entries;
  }

  @Override
  public boolean isLoadInProgress() {
    return loadInProgress;
  }

  @Override
  public float getLoadProgress() {
    return loadProgress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecipeStepList) {
      RecipeStepList that = (RecipeStepList) o;
        return (this.entries.equals(that.getEntries()))
             && (this.loadInProgress == that.isLoadInProgress())
                && (Float.floatToIntBits(this.loadProgress) == Float.floatToIntBits(that.getLoadProgress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.entries.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same constants Boolean.hashCode uses.
    h ^= this.loadInProgress ? 1231 : 1237;
      h *= 1000003;
      h ^= Float.floatToIntBits(this.loadProgress);
    return h;
  }

  @Override
  public String toString() {
    return "ProbeHistoryChunk{"
         + "entries=" + entries + ", "
         + "loadInProgress=" + loadInProgress + ", "
         + "loadProgress=" + loadProgress
        + "}";
  }
}
