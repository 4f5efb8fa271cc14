/*
 * Declares image storage for a grill session. Reference lookup is synchronous, while removal,
 * upload and listing return RxJava streams.
 */
package com.syrerex.igrill.repository

import com.google.firebase.storage.StorageReference
import rx.Completable
import rx.Observable

interface StorageRepository {
  fun getStorageReference(path: String): StorageReference

  fun removeImage(grillingSessionId: String, storageReference: StorageReference): Completable

  fun uploadImages(grillSessionId: String, imageAddresses: List<ImageAddress>): Completable

  /**
   * The emitted reference may be null.
   */
  fun getLatestImage(grillSessionId: String): Observable<StorageReference?>

  fun getGrillImages(grillSessionId: String): Observable<List<StorageReference>>
}
