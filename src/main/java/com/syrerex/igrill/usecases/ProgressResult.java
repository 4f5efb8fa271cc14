/*
 * Immutable value holder behind FileReadUseCase.Progress, with value equality over its three
 * fields.
 */
package com.syrerex.igrill.usecases;

final class ProgressResult<T>
  extends FileReadUseCase.Progress<T>
{
  private final boolean inProgress;
  private final float progress;
  private final T result;

  ProgressResult(boolean paramBoolean, float paramFloat, T paramT)
  {
    this.inProgress = paramBoolean;
    this.progress = paramFloat;
    this.result = paramT;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    // Comparison goes through the Progress accessors, so this can equal any Progress
    // implementation that holds the same values.
    if (!(paramObject instanceof FileReadUseCase.Progress))
      return false;
    FileReadUseCase.Progress<?> localProgress = (FileReadUseCase.Progress<?>)paramObject;
    // Floats are compared by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ. For example,
    // two ofResult values both have progress 1.0 and are equal when their results are equal.
    if ((this.inProgress != localProgress.inProgress()) || (Float.floatToIntBits(this.progress) != Float.floatToIntBits(localProgress.progress())))
      return false;
    Object localObject1 = this.result;
    Object localObject2 = localProgress.result();
    return localObject1 == null ? localObject2 == null : localObject1.equals(localObject2);
  }

  @Override
  public int hashCode()
  {
    int j = 0;
    int i = this.inProgress ? 1231 : 1237;
    // The hash mixes the flag, the progress bits and the result hash, the same fields equals
    // compares, so equal values get equal hashes. A null result contributes 0.
    int k = 1000003 * (1000003 * (i ^ 0xF4243) ^ Float.floatToIntBits(this.progress));
    Object localObject = this.result;
    if (localObject != null)
      j = localObject.hashCode();
    return j ^ k;
  }

  @Override
  public boolean inProgress()
  {
    return this.inProgress;
  }

  @Override
  public float progress()
  {
    return this.progress;
  }

  @Override
  public T result()
  {
    return this.result;
  }

  @Override
  public String toString()
  {
    return "ResultProgress{inProgress=" + this.inProgress + ", progress=" + this.progress + ", result=" + this.result + "}";
  }
}
