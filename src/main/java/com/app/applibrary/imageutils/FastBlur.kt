/*
 * Box-blurs a bitmap with two one-dimensional passes over one ARGB pixel array. doBlur runs
 * blurLine over every row, then over every column of the row-blurred result, and writes the array
 * back.
 */
package com.app.applibrary.imageutils

import android.graphics.Bitmap

/**
 * Box blur: each pixel becomes the mean of the pixels within radius along the row, then along the
 * column; the bitmap keeps its size.
 */
object FastBlur {
    fun doBlur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        if (radius < 1) return null
        // Blurs in place only when reuse is allowed and the bitmap is mutable. Otherwise it works
        // on a mutable ARGB_8888 copy, or returns null if the copy fails.
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) sentBitmap
        else sentBitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        for (y in 0 until h) blurLine(pixels, y * w, 1, w, radius)
        for (x in 0 until w) blurLine(pixels, x, w, h, radius)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun blurLine(pixels: IntArray, start: Int, step: Int, count: Int, radius: Int) {
        // Works from a copy of the line, so values written back never feed later windows of the
        // same pass.
        val line = IntArray(count) { pixels[start + it * step] }
        for (i in 0 until count) {
            val from = maxOf(0, i - radius)
            // The window is clipped at the ends, so edge pixels average fewer neighbours: with
            // radius 2, i = 0 covers 0..2 and n is 3.
            val to = minOf(count - 1, i + radius)
            var a = 0; var r = 0; var g = 0; var b = 0
            for (j in from..to) {
                val p = line[j]
                a += p ushr 24; r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
            }
            val n = to - from + 1
            pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
        }
    }
}
