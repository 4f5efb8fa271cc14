/*
 * Reads files from the app's assets folder and either parses the JSON into a given class with Gson
 * or returns the whole file as text. A string resource can supply the asset path, and that path is
 * resolved before the asset is opened.
 */
package com.syrerex.igrill.utils

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Scanner

class AssetJsonReader(private val context: Context) {

    private val gson = GsonBuilder().create()

    private fun openResource(@StringRes pathResId: Int): InputStreamReader {
        return openAsset(context.getString(pathResId))
    }

    @Throws(IOException::class)
    fun <T : Any> readResource(@StringRes assetPathRes: Int, rootClass: Class<T>): T {
        // use closes the reader even when Gson throws while parsing.
        return openResource(assetPathRes).use { reader -> gson.fromJson(reader, rootClass) }
    }

    private fun openAsset(path: String): InputStreamReader {
        val stream: InputStream = context.assets.open(path)
        return InputStreamReader(stream)
    }

    fun readAssetText(path: String): String = readText(openAsset(path))

    @Suppress("unused")
    fun readResourceText(@StringRes assetPathRes: Int): String = readText(openResource(assetPathRes))

    /**
     * An empty asset has no token, so an empty string is returned; closing the scanner also closes
     * the reader it wraps.
     */
    private fun readText(reader: InputStreamReader): String {
        // "\\A" makes the whole input a single token
        return Scanner(reader).useDelimiter("\\A").use { scanner ->
            if (scanner.hasNext()) scanner.next() else ""
        }
    }
}
