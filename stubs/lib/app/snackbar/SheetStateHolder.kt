// Stand-in for Compose Material's SheetState (renamed), only the members this project calls.
package app.snackbar

class SheetStateHolder {
    val draggableState = Anchored()

    suspend fun animateTo(value: SheetValue) {}

    class Anchored {
        fun anchors(): Set<SheetValue> = emptySet()
    }
}

enum class SheetValue { HalfExpanded }
