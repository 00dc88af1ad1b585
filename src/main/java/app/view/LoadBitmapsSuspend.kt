/*
 * Loads every image in imgs concurrently in scope and waits for all of them. It then publishes a
 * map from each key to an i0.m0 built from the bitmap's scaled size and an EntryContent. function0
 * runs only after the map is stored.
 */
package app.view

import image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun LoadBitmapsSuspend(
    imgs: ArrayList<c2.e_2<*>>,
    bitmapSource: MutableStateFlow<Map<Any?, i0.m0>?>,
    function0: Function0<Unit>,
    bmpSize: ImageLoader,
    density: o2.b_2,
    int: Int,
    scope: CoroutineScope
) {
    // awaitAll rethrows the first failure from any load, so in that case nothing is published and
    // function0 never runs.
    val l = imgs.map { range -> scope.async { LoadImageSuspend(range, bmpSize) } }.awaitAll()
    // Loads that returned no bitmap are dropped, and if two images share a key the later one wins.
    val bitmaps = l.mapNotNull { elem -> elem.second?.let { Pair(elem.first, it) } }.toMap()
    val map = bitmaps.mapValues { entry ->
        val pixelSize = jq.h_2.f(entry.value.width.toFloat(), entry.value.height.toFloat())
        val f = 1 / density.b()
        // Pixel dimensions are multiplied by 1 / density.b(), so a 200×100 bitmap with density.b()
        // = 2 becomes 100×50.
        val size = jq.h_2.f(e1.f_2.d(pixelSize) * f, e1.f_2.b(pixelSize) * f)
        // Placeholder sized in sp (4294967296L) to the bitmap's size in dp
        val width = xq.m_2.e0(4294967296L, e1.f_2.d(size))
        val height = xq.m_2.e0(4294967296L, e1.f_2.b(size))
        i0.m0(
            c2.q_2(int, width, height),
            rl.l1_2.n(858918421, EntryContent(entry, bmpSize, size), true)
        )
    }
    // The whole map replaces the previous value and is set before function0, so the callback sees
    // the finished map.
    bitmapSource.value = map
    function0()
}
