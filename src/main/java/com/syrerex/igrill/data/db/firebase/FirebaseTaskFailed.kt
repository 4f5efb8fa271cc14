/*
 * Exception whose message is the failed task's description and whose cause is the optional
 * underlying error.
 */
package com.syrerex.igrill.data.db.firebase

class FirebaseTaskFailed(e: Throwable?, taskDescription: String) : Exception(taskDescription, e)
