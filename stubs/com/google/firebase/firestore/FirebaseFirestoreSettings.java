/*
 * Stand-in for Firestore's settings (com.google.firebase.firestore.FirebaseFirestoreSettings); the
 * in-memory store takes them but does not act on them.
 */
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
  private FirebaseFirestoreSettings() {
  }

  public static final class Builder {
    public Builder setPersistenceEnabled(boolean enabled) {
      return this;
    }

    public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
      return this;
    }

    public FirebaseFirestoreSettings build() {
      return new FirebaseFirestoreSettings();
    }
  }
}
