/*
 * Stand-in for a Firebase Storage upload (com.google.firebase.storage.UploadTask): a task over the
 * real play-services Task whose listeners can be removed again. The in-memory upload completes at
 * once; see StorageReference.putBytes.
 */
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Extends Task directly, with no pause, resume, cancel or progress listeners, which Firebase's
 * UploadTask gets from StorageTask; Task methods not overridden here, such as
 * addOnCompleteListener and continueWith, keep Task's default of throwing
 * UnsupportedOperationException.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
  private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

  private final Set<Object> removed = Collections.synchronizedSet(
      Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

  UploadTask() {
  }

  void complete(TaskSnapshot snapshot, Exception error) {
    if (error != null) {
      source.setException(error);
    } else {
      source.setResult(snapshot);
    }
  }

  public static class TaskSnapshot {
    private final StorageMetadata metadata;

    TaskSnapshot(StorageMetadata metadata) {
      this.metadata = metadata;
    }

    public StorageMetadata getMetadata() {
      return metadata;
    }
  }

  public UploadTask removeOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
    removed.add(listener);
    return this;
  }

  public UploadTask removeOnFailureListener(OnFailureListener listener) {
    removed.add(listener);
    return this;
  }

  private OnSuccessListener<TaskSnapshot> guard(final OnSuccessListener<? super TaskSnapshot> listener) {
    removed.remove(listener);
    return new OnSuccessListener<TaskSnapshot>() {
      @Override
      public void onSuccess(TaskSnapshot snapshot) {
        if (!removed.contains(listener)) {
          listener.onSuccess(snapshot);
        }
      }
    };
  }

  private OnFailureListener guard(final OnFailureListener listener) {
    removed.remove(listener);
    return new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        if (!removed.contains(listener)) {
          listener.onFailure(e);
        }
      }
    };
  }

  @Override
  public boolean isComplete() {
    return source.getTask().isComplete();
  }

  @Override
  public boolean isSuccessful() {
    return source.getTask().isSuccessful();
  }

  @Override
  public boolean isCanceled() {
    return source.getTask().isCanceled();
  }

  @Override
  public TaskSnapshot getResult() {
    return source.getTask().getResult();
  }

  @Override
  public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
    return source.getTask().getResult(exceptionType);
  }

  @Override
  public Exception getException() {
    return source.getTask().getException();
  }

  @Override
  public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
    source.getTask().addOnSuccessListener(guard(listener));
    return this;
  }

  @Override
  public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
    source.getTask().addOnSuccessListener(executor, guard(listener));
    return this;
  }

  @Override
  public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
    source.getTask().addOnSuccessListener(activity, guard(listener));
    return this;
  }

  @Override
  public UploadTask addOnFailureListener(OnFailureListener listener) {
    source.getTask().addOnFailureListener(guard(listener));
    return this;
  }

  @Override
  public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
    source.getTask().addOnFailureListener(executor, guard(listener));
    return this;
  }

  @Override
  public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
    source.getTask().addOnFailureListener(activity, guard(listener));
    return this;
  }
}
