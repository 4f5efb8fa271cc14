/*
 * Implements StorageRepository by passing each call to a CustomerStore and subscribing the
 * returned stream on the RxJava io scheduler. For uploads, it first reads each image's bytes with
 * BitmapUtils using the held Context.
 */
package com.syrerex.igrill.repository

import android.content.Context
import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.utils.BitmapUtils
import rx.Completable
import rx.Observable
import rx.schedulers.Schedulers

class FirebaseStorageRepository(
  private val firebaseGateway: CustomerStore,

  val context: Context
) :
    StorageRepository {
  override fun getLatestImage(grillSessionId: String): Observable<StorageReference?> {
    return firebaseGateway.getLatestImage(grillSessionId).subscribeOn(Schedulers.io())
  }

  override fun getGrillImages(grillSessionId: String): Observable<List<StorageReference>> {
    return firebaseGateway.getGrillImages(grillSessionId).subscribeOn(Schedulers.io())
  }

  /**
   * flatMap runs the loads and uploads concurrently, and upload results are discarded. The first
   * failure fails the whole Completable. An empty list completes at once.
   */
  override fun uploadImages(grillSessionId: String, imageAddresses: List<ImageAddress>): Completable {
    return Observable.from(imageAddresses)
        .flatMap { BitmapUtils.loadImageBytes(it, context) }
        .flatMap { imageBytes -> firebaseGateway.uploadImage(grillSessionId, imageBytes).toObservable() }
        .toCompletable()

        .subscribeOn(Schedulers.io())
  }

  /**
   * Runs synchronously on the caller's thread, with no scheduler applied.
   */
  override fun getStorageReference(path: String): StorageReference = firebaseGateway.getStorageReference(
      path)

  override fun removeImage(grillingSessionId: String, storageReference: StorageReference): Completable {
    return firebaseGateway.removeGrillImage(grillingSessionId, storageReference).subscribeOn(Schedulers.io())
  }}
