/*
 * Stand-in for a Firestore document (com.google.firebase.firestore.DocumentReference) in the
 * in-memory store: get, set, update, delete and snapshot listeners. As in Firestore, update() fails
 * on a document that does not exist.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;

  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getId() {
    return FirebaseFirestore.lastSegment(path);
  }

  public String getPath() {
    return path;
  }

  public CollectionReference getParent() {
    return new CollectionReference(firestore, FirebaseFirestore.parentOf(path));
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(firestore, FirebaseFirestore.normalize(path + "/" + collectionPath));
  }

  DocumentSnapshot snapshot() {
    return new DocumentSnapshot(this, firestore.read(path));
  }

  public Task<DocumentSnapshot> get() {
    TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
    source.setResult(snapshot());
    return source.getTask();
  }

  public Task<Void> set(Object data) {
    firestore.write(path, DocumentMapper.toMap(data));
    return done();
  }

  /** Updates the named fields: field, value, then further field/value pairs. */
  public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
    Map<String, Object> changes = new LinkedHashMap<>();
    // Dotted field names are stored here as one literal key, while Firestore's update() treats
    // dots as paths into nested maps.
    changes.put(field, DocumentMapper.toValue(value));
    for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
      changes.put((String) moreFieldsAndValues[i], DocumentMapper.toValue(moreFieldsAndValues[i + 1]));
    }
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    if (firestore.update(path, changes)) {
      source.setResult(null);
    } else {
      source.setException(new FirebaseFirestoreException(
          "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
    }
    return source.getTask();
  }

  public Task<Void> delete() {
    firestore.write(path, null);
    return done();
  }

  /**
   * The listener runs at once on the calling thread and again after each write to this path,
   * whereas Firestore calls it asynchronously on the main thread.
   */
  public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
    return firestore.addListener(new FirebaseFirestore.Listener() {
      @Override
      public boolean concerns(String documentPath) {
        return documentPath.equals(path);
      }

      @Override
      public void fire() {
        listener.onEvent(snapshot(), null);
      }
    });
  }

  private static Task<Void> done() {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    source.setResult(null);
    return source.getTask();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
