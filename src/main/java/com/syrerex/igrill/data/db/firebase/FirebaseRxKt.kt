/*
 * Turns callback-based Firebase tasks and snapshot listeners into RxJava 1 Single, Completable and
 * Observable streams. One-shot tasks (uploads, generic tasks) finish once, with success or error,
 * from their success and failure listeners. Query and document snapshot listeners become
 * open-ended Observables that emit every snapshot until an error or unsubscribe, then remove their
 * registration. The snapshot streams use LATEST backpressure, so a slow subscriber skips to the
 * newest snapshot instead of buffering all of them.
 */
package com.syrerex.igrill.data.db.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.UploadTask
import rx.Completable
import rx.Emitter
import rx.Observable
import rx.Single
import rx.functions.Cancellable

/**
 * Emits the upload snapshot once on success or fails with the upload's exception.
 */
fun UploadTask.getUploadedFile(): Single<UploadTask.TaskSnapshot> = Single.fromEmitter(
  { emitter ->
    val e = OnSuccessListener<UploadTask.TaskSnapshot> { emitter.onSuccess(it) }
    val f = OnFailureListener { exception -> emitter.onError(exception) }
  
    this.addOnSuccessListener(e)
    this.addOnFailureListener(f)
  
    // The listeners are held in vals so cancellation can remove the exact instances that were
    // added, detaching them when the subscriber leaves before the upload ends.
    emitter.setCancellation(object : Cancellable {
      override fun cancel() {
        this@getUploadedFile.removeOnSuccessListener(e)
        this@getUploadedFile.removeOnFailureListener(f)
      }
    })
  })

/**
 * Every query snapshot is passed on, so the stream re-emits on each change; a listener exception
 * ends it with onError.
 */
fun Query.observesCollection(): Observable<QuerySnapshot> = Observable.create({ emitter ->
  val registration = this.addSnapshotListener(object : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, exception: FirebaseFirestoreException?) {
      if (exception != null) {
        emitter.onError(exception)
      } else {
        emitter.onNext(snapshot)
      }
    }
  })
  
  emitter.setCancellation(object : Cancellable {
    override fun cancel() {
      // Removing the registration stops Firestore delivering events after unsubscribe.
      registration.remove()
    }
  })
}, Emitter.BackpressureMode.LATEST)

/**
 * Same pattern as observesCollection, for a single document's snapshots.
 */
fun DocumentReference.getLatestValue(): Observable<DocumentSnapshot> = Observable.create({ emitter ->
  val registration = this.addSnapshotListener(object : EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) {
      if (exception != null) {
        emitter.onError(exception)
      } else {
        emitter.onNext(snapshot)
      }
    }
  })
  
  emitter.setCancellation(object : Cancellable {
    override fun cancel() {
      registration.remove()
    }
  })
}, Emitter.BackpressureMode.LATEST)

/**
 * Success maps to onSuccess and failure to onError; no cancellation is set, so these listeners
 * stay on the task after unsubscribe.
 */
fun <T> Task<T>.toSingle(): Single<T> = Single.fromEmitter({ emitter ->
  this.addOnSuccessListener(OnSuccessListener<T> { emitter.onSuccess(it) })
  this.addOnFailureListener(OnFailureListener { emitter.onError(it) })
})

fun <T> Task<T>.toCompletable(taskDescription: String): Completable =
  Completable.fromEmitter({ emitter ->
    this.addOnCompleteListener(OnCompleteListener<T> {
      // A cancelled task errors here, wrapped with taskDescription; failures are signalled by the failure listener.
      if (it.isSuccessful) {
        emitter.onCompleted()
      } else if (it.isCanceled) {
        emitter.onError(
          FirebaseTaskFailed(it.exception, taskDescription)
        )
      }
    })
  
    // A failed task triggers this listener, and the error carries taskDescription through
    // FirebaseTaskFailed.
    this.addOnFailureListener(OnFailureListener { exception ->
      emitter.onError(FirebaseTaskFailed(exception, taskDescription))
    })
  })
