package com.syrerex.igrill.data.db.firebase

import com.google.android.gms.tasks.e_2
import com.google.android.gms.tasks.f_2
import com.google.android.gms.tasks.g_2
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.b0
import com.google.firebase.firestore.h_2
import com.google.firebase.firestore.i
import com.google.firebase.firestore.j
import com.google.firebase.firestore.z
import com.google.firebase.storage.j0
import g.o.m

fun j0.getUploadedFile(): g.j<j0.b_2> = g.j.e(
  { emitter ->
    val e = g_2<j0.b_2> { emitter.onSuccess(it) }
    val f = f_2 { exception -> emitter.onError(exception) }
  
    this.a_6(e)
    this.a_8(f)
  
    // On dispose, both listeners are detached so the upload never signals a disposed emitter.
    emitter.a(object : m {
      override fun cancel() {
        this@getUploadedFile.b(e)
        this@getUploadedFile.b(f)
      }
    })
  })

/**
 * LATEST keeps only the newest undelivered snapshot for a slow subscriber.
 */
fun z.observesCollection(): g.f_2<b0> = g.f_2.a({ emitter ->
  val registration = this.a(object : j<b0> {
    override fun a(snapshot: b0?, exception: FirebaseFirestoreException?) {
      if (exception != null) {
        emitter.onError(exception)
      } else {
        emitter.a(snapshot)
      }
    }
  })
  
  // Removing the registration on cancel stops the snapshot listener.
  emitter.a(object : m {
    override fun cancel() {
      registration.remove()
    }
  })
}, g.d_2.a_2.LATEST)

fun h_2.getLatestValue(): g.f_2<i> = g.f_2.a({ emitter ->
  val registration = this.a(object : j<i> {
    override fun a(snapshot: i?, exception: FirebaseFirestoreException?) {
      if (exception != null) {
        emitter.onError(exception)
      } else {
        emitter.a(snapshot)
      }
    }
  })
  
  emitter.a(object : m {
    override fun cancel() {
      registration.remove()
    }
  })
}, g.d_2.a_2.LATEST)

/**
 * No listener is detached here on dispose.
 */
fun <T> com.google.android.gms.tasks.j<T>.toSingle(): g.j<T> = g.j.e({ emitter ->
  this.a(g_2<T> { emitter.onSuccess(it) })
  this.a(f_2 { emitter.onError(it) })
})

fun <T> com.google.android.gms.tasks.j<T>.toCompletable(taskDescription: String): g.a_2 =
  g.a_2.a({ emitter ->
    this.a(e_2<T> {
      // A completed but unsuccessful task still errors, wrapped with taskDescription.
      if (it.e()) {
        emitter.a()
      } else {
        emitter.onError(
          FirebaseTaskFailed(it.a(), taskDescription)
        )
      }
    })
  
    this.a(f_2 { exception ->
      emitter.onError(FirebaseTaskFailed(exception, taskDescription))
    })
  })
