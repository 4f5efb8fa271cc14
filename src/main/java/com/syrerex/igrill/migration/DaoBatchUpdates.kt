/*
 * Wraps a greenDAO updateInTx call in a Completable, so the batch is written in one transaction
 * only once subscribed.
 */
package com.syrerex.igrill.migration

import org.greenrobot.greendao.AbstractDao
import rx.Completable

fun <T> updateInTransaction(dao: AbstractDao<T, Long>, items: Iterable<T>): Completable =
    createUpdateInTransactionCompletable(dao, items)

private fun <T> createUpdateInTransactionCompletable(dao: AbstractDao<T, Long>, items: Iterable<T>) =
    Completable.fromAction { dao.updateInTx(items) }
