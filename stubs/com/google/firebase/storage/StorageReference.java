/*
 * Stand-in for a Firebase Storage location (com.google.firebase.storage.StorageReference) in the
 * in-memory bucket; see FirebaseStorage.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class StorageReference implements Comparable<StorageReference> {
  private final FirebaseStorage storage;

  /** Without leading or trailing slash; "" is the root. */
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  public StorageReference child(String pathString) {
    StringBuilder out = new StringBuilder(path);
    for (String segment : pathString.split("/")) {
      if (segment.isEmpty()) {
        continue;
      }
      if (out.length() > 0) {
        out.append('/');
      }
      out.append(segment);
    }
    return new StorageReference(storage, out.toString());
  }

  /** The full path, starting with "/". */
  public String getPath() {
    return "/" + path;
  }

  public String getName() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** The folder above, or null at the root. */
  public StorageReference getParent() {
    if (path.isEmpty()) {
      return null;
    }
    int slash = path.lastIndexOf('/');
    return new StorageReference(storage, slash < 0 ? "" : path.substring(0, slash));
  }

  public FirebaseStorage getStorage() {
    return storage;
  }

  /**
   * The bytes are stored and the task completed before this returns, and no progress is reported,
   * whereas real uploads finish later and report progress.
   */
  public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
    StorageMetadata stored = new StorageMetadata(this, metadata == null ? null : metadata.getContentType(),
        bytes.length);
    storage.put(path, bytes, stored);
    UploadTask task = new UploadTask();
    task.complete(new UploadTask.TaskSnapshot(stored), null);
    return task;
  }

  public UploadTask putBytes(byte[] bytes) {
    return putBytes(bytes, null);
  }

  /**
   * Like the other calls here, the returned task is already complete, unlike the network-backed
   * calls of Firebase Storage.
   */
  public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
    TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
    byte[] bytes = storage.bytes(path);
    if (bytes == null) {
      source.setException(notFound());
    } else if (bytes.length > maxDownloadSizeBytes) {
      source.setException(new StorageException("the maximum allowed buffer size was exceeded",
          StorageException.ERROR_UNKNOWN));
    } else {
      source.setResult(bytes);
    }
    return source.getTask();
  }

  public Task<StorageMetadata> getMetadata() {
    TaskCompletionSource<StorageMetadata> source = new TaskCompletionSource<>();
    StorageMetadata metadata = storage.metadata(path);
    if (metadata == null) {
      source.setException(notFound());
    } else {
      source.setResult(metadata);
    }
    return source.getTask();
  }

  public Task<Void> delete() {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    if (storage.remove(path)) {
      source.setResult(null);
    } else {
      source.setException(notFound());
    }
    return source.getTask();
  }

  private StorageException notFound() {
    return new StorageException("Object does not exist at location: " + getPath(),
        StorageException.ERROR_OBJECT_NOT_FOUND);
  }

  @Override
  public int compareTo(StorageReference other) {
    return path.compareTo(other.path);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }

  @Override
  public String toString() {
    return "gs://" + FirebaseStorage.BUCKET + getPath();
  }
}
