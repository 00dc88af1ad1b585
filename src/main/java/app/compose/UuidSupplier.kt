package app.compose

import java.util.UUID

/**
 * `() -> Any?` that returns a random UUID string for variant 0 and null otherwise.
 */
class UuidSupplier(val variant: Int) : () -> Any? {
    /**
     * Builds a fresh UUID on each call. Variants 1 and 2 both return null.
     */
    override fun invoke(): Any? =
        when (variant) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }

    companion object {
        @JvmField val UUID_INSTANCE = UuidSupplier(0)
        @JvmField val NULL_INSTANCE = UuidSupplier(1)
        @JvmField val NULL_INSTANCE_TWO = UuidSupplier(2)
    }
}
