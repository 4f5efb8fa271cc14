/*
 * Extension factories for AppCompatActivity view properties: each builds a new delegate from the
 * activity and a view id, for an edit text, progress bar, rating bar or text view.
 */
package com.syrerex.igrill.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.editText(@IdRes viewId: Int): EditTextDelegate = EditTextDelegate(this, viewId)

fun AppCompatActivity.progressBar(@IdRes viewId: Int): ProgressBarDelegate = ProgressBarDelegate(this, viewId)

fun AppCompatActivity.ratingBar(@IdRes viewId: Int): RatingBarDelegate = RatingBarDelegate(this, viewId)

fun AppCompatActivity.textView(@IdRes viewId: Int): ActivityTextViewBinding = ActivityTextViewBinding(this, viewId)
