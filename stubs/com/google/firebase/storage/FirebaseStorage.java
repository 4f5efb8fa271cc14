/*
 * Stand-in for Firebase Storage (com.google.firebase.storage), which no registry here serves: a
 * bucket kept in memory for the process, with upload, download bytes/URL, metadata and delete.
 */
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
  private static FirebaseStorage instance;

  /**
   * A fixed bucket name here, whereas Firebase Storage takes the bucket from the app's
   * configuration.
   */
  static final String BUCKET = "igrill-standin.appspot.com";

  private final Map<String, byte[]> objects = new HashMap<>();

  private final Map<String, StorageMetadata> metadata = new HashMap<>();

  public static synchronized FirebaseStorage getInstance() {
    if (instance == null) {
      instance = new FirebaseStorage();
    }
    return instance;
  }

  public StorageReference getReference() {
    return new StorageReference(this, "");
  }

  public StorageReference getReference(String location) {
    return getReference().child(location);
  }

  synchronized void put(String path, byte[] bytes, StorageMetadata meta) {
    objects.put(path, bytes.clone());
    metadata.put(path, meta);
  }

  synchronized byte[] bytes(String path) {
    byte[] bytes = objects.get(path);
    return bytes == null ? null : bytes.clone();
  }

  synchronized StorageMetadata metadata(String path) {
    return metadata.get(path);
  }

  synchronized boolean remove(String path) {
    metadata.remove(path);
    return objects.remove(path) != null;
  }
}
