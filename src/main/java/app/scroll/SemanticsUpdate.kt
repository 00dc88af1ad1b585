/*
 * Fills a semantics scope for a scrollable list. It marks the list as a traversal group and
 * exposes the key-to-index lookup, a scroll range on one axis, the optional scroll-by and
 * scroll-to-index actions, and the collection info.
 */
package app.scroll

import app.foundation.IndexScrollAction
import app.foundation.KeyIndexLookup
import app.semantics.ClickActionLabel
import app.semantics.CollectionInfo
import app.semantics.ScrollAxisRange
import app.semantics.SemanticsActions
import app.semantics.SemanticsDelegates
import app.semantics.SemanticsPropertyKeys
import semantics.SemanticsScope
import kotlin.jvm.internal.Lambda

class SemanticsUpdate(
    val state: KeyIndexLookup,
    val isReverse: Boolean,
    val mode: ScrollAxisRange,
    val onClick: ContentLambda?,
    val onLongClick: IndexScrollAction?,
    val info: CollectionInfo
) : Lambda<Unit>(1), Function1<SemanticsScope, Unit> {

    override fun invoke(semanticsScope: SemanticsScope) {
        val properties = SemanticsDelegates.properties
        SemanticsPropertyKeys.isTraversalGroup.setValue(semanticsScope, properties[6], true)
        semanticsScope.set(SemanticsPropertyKeys.indexForKey, state)
        // isReverse selects the vertical range; otherwise the range is set as horizontal. The two
        // are never set together.
        if (isReverse) {
            SemanticsPropertyKeys.verticalScrollAxisRange.setValue(semanticsScope, properties[9], mode)
        } else {
            SemanticsPropertyKeys.horizontalScrollAxisRange.setValue(semanticsScope, properties[8], mode)
        }
        // Each action is set only when one is supplied, and both are given a null label.
        if (onClick != null) {
            semanticsScope.set(SemanticsActions.scrollBy, ClickActionLabel(null, onClick))
        }
        if (onLongClick != null) {
            semanticsScope.set(SemanticsActions.scrollToIndex, ClickActionLabel(null, onLongClick))
        }
        SemanticsPropertyKeys.collectionInfo.setValue(semanticsScope, properties[16], info)
    }
}
