/*
 * Pairs a photo's storage reference, null for placeholders, with its mutable display state.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.google.firebase.storage.StorageReference

data class GrillSessionImage(val storageReference: StorageReference?, var state: GrillSessionImageState)
