/*
 * Reads the bundled supportData.json asset into a map of SupportContact entries keyed by the
 * JSON's top-level keys.
 */
package com.syrerex.igrill.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader

class SupportDataLoader(private val context: Context) {

    @Throws(IOException::class)
    fun loadSupportContacts(): Map<String, SupportContact> {
        val supportDataAsset = "supportData.json"
        val inputStream = context.assets.open(supportDataAsset)
        val reader = InputStreamReader(inputStream)
        // A TypeToken keeps the generic Map type at runtime so Gson builds SupportContact values,
        // not raw maps.
        val type = object : TypeToken<Map<String, SupportContact>>() {}.type
        // use closes the reader and the asset stream, even when parsing throws.
        return reader.use { Gson().fromJson<Map<String, SupportContact>>(it, type) }
    }

}
