/* Stand-in for a Firestore query result (com.google.firebase.firestore.QuerySnapshot). */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Offers only isEmpty, size and iteration, whereas Firestore's QuerySnapshot also has getDocuments
 * and more.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
  private final List<QueryDocumentSnapshot> documents;

  QuerySnapshot(List<QueryDocumentSnapshot> documents) {
    this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
  }

  public boolean isEmpty() {
    return documents.isEmpty();
  }

  public int size() {
    return documents.size();
  }

  @Override
  public Iterator<QueryDocumentSnapshot> iterator() {
    return documents.iterator();
  }
}
