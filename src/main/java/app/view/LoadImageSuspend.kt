/*
 * Loads the bitmap for an entry's String key, pairing the key with null when loading fails.
 */
package app.view

import android.graphics.Bitmap
import image.ImageLoader

suspend fun LoadImageSuspend(bmpMap1: c2.e_2<*>, bmpSize: ImageLoader): Pair<Any?, Bitmap?> {
    val s = bmpMap1.a as String
    return Pair(bmpMap1.a, bmpSize.loadBitmap(s).getOrNull())
}
