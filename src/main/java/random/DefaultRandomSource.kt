/*
 * Returns a java.util.Random by casting whatever get() yields from its stored i9_2.
 */
package random

import com.google.android.gms.internal.ads.i9_2
import java.util.Random

class DefaultRandomSource : RandomSource() {

    val random = i9_2(10)

    override fun getRandom(): Random {
        return random.get() as Random
    }
}
