// Stand-in for a kotlinx-serialization kind object (renamed library internal), only the members this project calls.
package descriptors
object SpecialKind
