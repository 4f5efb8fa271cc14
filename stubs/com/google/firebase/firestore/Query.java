/*
 * Stand-in for a Firestore query (com.google.firebase.firestore.Query) over the in-memory store:
 * range filters, one ordering, get() and snapshot listeners. As in Firestore, a range filter only
 * matches values of the same kind as its bound, and orderBy leaves out documents without the field.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
  public enum Direction { ASCENDING, DESCENDING }

  final FirebaseFirestore firestore;

  final String collectionPath;

  private final List<Filter> filters;

  private final String orderField;

  private final Direction orderDirection;

  Query(FirebaseFirestore firestore, String collectionPath) {
    this(firestore, collectionPath, Collections.<Filter>emptyList(), null, Direction.ASCENDING);
  }

  private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters,
      String orderField, Direction orderDirection) {
    this.firestore = firestore;
    this.collectionPath = collectionPath;
    this.filters = filters;
    this.orderField = orderField;
    this.orderDirection = orderDirection;
  }

  private static final class Filter {
    final String field;
    final Object bound;
    final boolean lower;

    Filter(String field, Object bound, boolean lower) {
      this.field = field;
      this.bound = bound;
      this.lower = lower;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    boolean matches(Map<String, Object> data) {
      Object value = data.get(field);
      Comparable normalized = comparable(value);
      Comparable limit = comparable(bound);
      if (normalized == null || limit == null || normalized.getClass() != limit.getClass()) {
        return false;
      }
      int c = normalized.compareTo(limit);
      return lower ? c >= 0 : c <= 0;
    }
  }

  /** Numbers compare as numbers whatever their boxed type; other values by their own order. */
  @SuppressWarnings("rawtypes")
  static Comparable comparable(Object value) {
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    return value instanceof Comparable ? (Comparable) value : null;
  }

  private Query with(Filter filter) {
    List<Filter> more = new ArrayList<>(filters);
    more.add(filter);
    return new Query(firestore, collectionPath, more, orderField, orderDirection);
  }

  public Query whereGreaterThanOrEqualTo(String field, Object value) {
    return with(new Filter(field, value, true));
  }

  public Query whereLessThanOrEqualTo(String field, Object value) {
    return with(new Filter(field, value, false));
  }

  public Query orderBy(String field, Direction direction) {
    // A second orderBy replaces the first here, whereas Firestore adds it as a secondary sort.
    return new Query(firestore, collectionPath, filters, field, direction);
  }

  public Query orderBy(String field) {
    return orderBy(field, Direction.ASCENDING);
  }

  QuerySnapshot snapshot() {
    List<QueryDocumentSnapshot> matching = new ArrayList<>();
    for (String path : firestore.documentsIn(collectionPath)) {
      Map<String, Object> data = firestore.read(path);
      if (data == null) {
        continue;
      }
      boolean keep = orderField == null || data.get(orderField) != null;
      for (Filter filter : filters) {
        keep = keep && filter.matches(data);
      }
      if (keep) {
        matching.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path), data));
      }
    }
    if (orderField != null) {
      Collections.sort(matching, new Comparator<QueryDocumentSnapshot>() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
          Comparable x = comparable(a.get(orderField));
          Comparable y = comparable(b.get(orderField));
          int c;
          if (x != null && y != null && x.getClass() == y.getClass()) {
            c = x.compareTo(y);
          } else {
            // Values of different kinds sort here by their text, whereas Firestore sorts them by a
            // fixed type order, such as numbers before strings.
            c = String.valueOf(x).compareTo(String.valueOf(y));
          }
          return orderDirection == Direction.DESCENDING ? -c : c;
        }
      });
    }
    return new QuerySnapshot(matching);
  }

  public Task<QuerySnapshot> get() {
    TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
    source.setResult(snapshot());
    return source.getTask();
  }

  /**
   * The listener runs at once on the calling thread and after each write in the collection, even
   * when the result is unchanged, whereas Firestore calls it asynchronously when the results
   * change.
   */
  public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
    return firestore.addListener(new FirebaseFirestore.Listener() {
      @Override
      public boolean concerns(String documentPath) {
        return FirebaseFirestore.parentOf(documentPath).equals(collectionPath);
      }

      @Override
      public void fire() {
        listener.onEvent(snapshot(), null);
      }
    });
  }
}
