/*
 * Glide app module that registers Firebase UI's image loader, so Glide can load images straight
 * from Firebase Storage references.
 */
package com.syrerex.igrill

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.storage.StorageReference
import java.io.InputStream

@GlideModule
class IGrillGlideModule : com.bumptech.glide.module.AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds the StorageReference-to-InputStream loader after any loaders already
        // registered instead of replacing them.
        registry
                .append(StorageReference::class.java, InputStream::class.java,
                        FirebaseImageLoader.Factory());
    }
}
