// Stand-in for kotlinx-serialization's enum kind (renamed library internal), only the members this project calls.
package descriptors
object EnumKind
