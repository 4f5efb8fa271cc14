/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves.
 * A small working replacement: documents, collections and sub-collections kept in memory for the
 * process, with the queries, writes, deletes, blobs and snapshot listeners the app calls.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
  private static FirebaseFirestore instance;

  /** Document path ("a/b/c/d") to its stored fields. */
  private final Map<String, Map<String, Object>> documents = new TreeMap<>();

  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public static synchronized FirebaseFirestore getInstance() {
    if (instance == null) {
      instance = new FirebaseFirestore();
    }
    return instance;
  }

  public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, normalize(collectionPath));
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(this, normalize(documentPath));
  }

  static String normalize(String path) {
    StringBuilder out = new StringBuilder();
    for (String segment : path.split("/")) {
      if (segment.isEmpty()) {
        continue;
      }
      if (out.length() > 0) {
        out.append('/');
      }
      out.append(segment);
    }
    return out.toString();
  }

  static String parentOf(String path) {
    int slash = path.lastIndexOf('/');
    return slash < 0 ? "" : path.substring(0, slash);
  }

  static String lastSegment(String path) {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  // --- store ---

  synchronized Map<String, Object> read(String documentPath) {
    Map<String, Object> data = documents.get(documentPath);
    return data == null ? null : new LinkedHashMap<>(data);
  }

  synchronized List<String> documentsIn(String collectionPath) {
    List<String> paths = new ArrayList<>();
    for (String path : documents.keySet()) {
      if (parentOf(path).equals(collectionPath)) {
        paths.add(path);
      }
    }
    return paths;
  }

  void write(String documentPath, Map<String, Object> data) {
    synchronized (this) {
      if (data == null) {
        documents.remove(documentPath);
      } else {
        documents.put(documentPath, new LinkedHashMap<>(data));
      }
    }
    notifyListeners(documentPath);
  }

  /** Applies field updates to an existing document; false when the document does not exist. */
  boolean update(String documentPath, Map<String, Object> changes) {
    synchronized (this) {
      Map<String, Object> data = documents.get(documentPath);
      if (data == null) {
        return false;
      }
      data.putAll(changes);
    }
    notifyListeners(documentPath);
    return true;
  }

  // --- snapshot listeners ---

  interface Listener {
    /** True when a change of the document at this path concerns the listener. */
    boolean concerns(String documentPath);

    void fire();
  }

  ListenerRegistration addListener(final Listener listener) {
    listeners.add(listener);
    listener.fire();
    return new ListenerRegistration() {
      @Override
      public void remove() {
        listeners.remove(listener);
      }
    };
  }

  private void notifyListeners(String documentPath) {
    for (Listener listener : listeners) {
      if (listener.concerns(documentPath)) {
        listener.fire();
      }
    }
  }
}
