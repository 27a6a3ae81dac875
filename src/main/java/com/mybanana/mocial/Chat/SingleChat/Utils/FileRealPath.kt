package com.mybanana.mocial.Chat.SingleChat.Utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked image's URI into a file path: a file URI's own path, the media store's data
 * column, or else a copy of the content in the cache folder.
 */
object FileRealPath {
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && it.moveToFirst() && it.getString(column) != null) return it.getString(column)
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }
}
