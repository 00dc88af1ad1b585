package app.view

import android.graphics.Bitmap
import com.squareup.picasso.Picasso
import image.ImageLoader

/** Loads the image at [url] as a bitmap on the calling thread; a failure is returned, not thrown. */
fun ImageLoader.loadBitmap(url: String): Result<Bitmap?> = runCatching { Picasso.get().load(url).get() }
