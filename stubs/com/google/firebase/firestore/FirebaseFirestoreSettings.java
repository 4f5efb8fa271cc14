/*
 * Stand-in for Firestore's settings (com.google.firebase.firestore.FirebaseFirestoreSettings); the
 * in-memory store keeps the values but does not act on them.
 */
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
  private final boolean persistenceEnabled;

  private final boolean timestampsInSnapshotsEnabled;

  private FirebaseFirestoreSettings(Builder builder) {
    this.persistenceEnabled = builder.persistenceEnabled;
    this.timestampsInSnapshotsEnabled = builder.timestampsInSnapshotsEnabled;
  }

  public boolean isPersistenceEnabled() {
    return persistenceEnabled;
  }

  public boolean areTimestampsInSnapshotsEnabled() {
    return timestampsInSnapshotsEnabled;
  }

  public static final class Builder {
    private boolean persistenceEnabled = true;

    private boolean timestampsInSnapshotsEnabled = false;

    public Builder setPersistenceEnabled(boolean enabled) {
      this.persistenceEnabled = enabled;
      return this;
    }

    public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
      this.timestampsInSnapshotsEnabled = enabled;
      return this;
    }

    public FirebaseFirestoreSettings build() {
      return new FirebaseFirestoreSettings(this);
    }
  }
}
