/*
 * Animates to HalfExpanded only when that anchor exists, else nothing.
 */
package app.snackbar

internal suspend fun SheetStateHolder.expandSheetSuspend() {
    val expandState = SheetValue.HalfExpanded
    if (expandState in draggableState.anchors()) {
        animateTo(expandState)
    }
}
