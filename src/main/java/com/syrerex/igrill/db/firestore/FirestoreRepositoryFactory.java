package com.syrerex.igrill.db.firestore;

import com.google.firebase.firestore.n;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new FirebaseRepository and asks the provider again. Instances are shared
 * only if that provider returns the same object.
 */
public final class FirestoreRepositoryFactory implements Factory<FirebaseRepository> {
  private final Provider<n> firestoreProvider;

  public FirestoreRepositoryFactory(Provider<n> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FirebaseRepository get() {
    return new FirebaseRepository(firestoreProvider.get());
  }

  public static Factory<FirebaseRepository> create(Provider<n> firestoreProvider) {
    return new FirestoreRepositoryFactory(firestoreProvider);
  }
}
