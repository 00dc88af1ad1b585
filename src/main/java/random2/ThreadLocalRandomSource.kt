/*
 * Hands each calling thread its own ThreadLocalRandom as the source's Random.
 */
package random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomSource

class ThreadLocalRandomSource() : RandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
