/*
 * Pairs a value with a key; equality compares both.
 */
package com.syrerex.igrill.repository

data class WithId<K, V>(val id: K, val value: V)
