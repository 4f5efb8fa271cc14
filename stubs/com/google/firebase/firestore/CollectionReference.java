/*
 * Stand-in for a Firestore collection (com.google.firebase.firestore.CollectionReference) in the
 * in-memory store: documents by id, new ids, add().
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;

public class CollectionReference extends Query {
  private static final String ID_CHARS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

  private static final SecureRandom RANDOM = new SecureRandom();

  CollectionReference(FirebaseFirestore firestore, String path) {
    super(firestore, path);
  }

  public String getId() {
    return FirebaseFirestore.lastSegment(collectionPath);
  }

  public String getPath() {
    return collectionPath;
  }

  /** A reference with a new 20-character id; nothing is written until set(). */
  public DocumentReference document() {
    StringBuilder id = new StringBuilder();
    for (int i = 0; i < 20; i++) {
      id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
    }
    return document(id.toString());
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(firestore,
        FirebaseFirestore.normalize(collectionPath + "/" + documentPath));
  }

  /**
   * The task is already complete when returned, unlike Firestore, whose add task completes only
   * once the backend has accepted the write.
   */
  public Task<DocumentReference> add(Object data) {
    final DocumentReference reference = document();
    firestore.write(reference.getPath(), DocumentMapper.toMap(data));
    TaskCompletionSource<DocumentReference> source = new TaskCompletionSource<>();
    source.setResult(reference);
    return source.getTask();
  }
}
