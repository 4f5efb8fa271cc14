/*
 * Builds a FirebaseRepository around the FirebaseFirestore that the held provider supplies, and
 * serves it to Dagger as a Factory.
 */
package com.syrerex.igrill.db.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreRepositoryFactory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirestoreRepositoryFactory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  /**
   * Asks the provider again on every call and wraps the result in a new repository; whether the
   * Firestore instance is shared depends on the provider's binding.
   */
  @Override
  public FirebaseRepository get() {
    return new FirebaseRepository(firestoreProvider.get());
  }

  public static Factory<FirebaseRepository> create(Provider<FirebaseFirestore> firestoreProvider) {
    return new FirestoreRepositoryFactory(firestoreProvider);
  }
}
