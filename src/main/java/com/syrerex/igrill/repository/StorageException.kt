/*
 * A Throwable subclass with no message, cause or fields.
 */
package com.syrerex.igrill.repository

class StorageException : Throwable()
