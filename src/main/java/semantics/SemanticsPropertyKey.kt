/*
 * A named semantics key: assigning through it as a delegate stores the value in the
 * SemanticsScope, and it holds a merge policy for combining two values.
 */
package semantics

import kotlin.reflect.KProperty

class SemanticsPropertyKey<T>(val name: String, val mergePolicy: (T, T) -> T) {
    operator fun setValue(
        thisRef: SemanticsScope,
        property: KProperty<*>,
        value: T
    ) {
        thisRef.set(this, value)
    }

    override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }
}
