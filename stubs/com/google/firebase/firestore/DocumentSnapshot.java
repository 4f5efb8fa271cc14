/*
 * Stand-in for a Firestore document snapshot (com.google.firebase.firestore.DocumentSnapshot):
 * the document's fields at the time it was read, or none when it does not exist.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final DocumentReference reference;

  private final Map<String, Object> data;

  DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
    this.reference = reference;
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  public String getId() {
    return reference.getId();
  }

  public DocumentReference getReference() {
    return reference;
  }

  /** The fields, or null when the document does not exist. */
  public Map<String, Object> getData() {
    return data;
  }

  public Object get(String field) {
    return data == null ? null : data.get(field);
  }

  public String getString(String field) {
    Object value = get(field);
    if (value != null && !(value instanceof String)) {
      throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
    }
    return (String) value;
  }

  /** The fields copied into a new T (no-argument constructor, fields by name), or null. */
  public <T> T toObject(Class<T> valueType) {
    return data == null ? null : DocumentMapper.toObject(data, valueType);
  }
}
