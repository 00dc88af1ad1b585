/*
 * Draws TextComposables.KeyedImage for one bitmap entry. The image uses the entry's String key,
 * and its modifier is built from the two components of the packed size that LoadBitmapsSuspend
 * computes.
 */
package app.view

import composable.TextComposables
import image.ImageLoader

class EntryContent(
    private val entry: Map.Entry<*, *>,
    private val bmpSize: ImageLoader,
    private val size: Long
) : (String, p0.w_2, Int) -> Unit {

    override fun invoke(p1: String, p2: p0.w_2, p3: Int) {
        // When p3 masked with 81 equals 16 and p2.F() is true, only p2.Y() runs. For example, p3 =
        // 16 takes that path, while p3 = 17 gives 17 and draws the image.
        if ((p3 and 81) == 16 && p2.F()) {
            p2.Y()
        } else {
            TextComposables.KeyedImage(
                entry.key as String, bmpSize,
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.o(a1.j.b, e1.f_2.d(size)),
                    e1.f_2.b(size)
                ),
                null, null, null, null,
                null, null, p2, 448, 1008
            )
        }
    }
}
