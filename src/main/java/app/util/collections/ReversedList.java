/*
 * Presents one of two sources as a list, chosen by the constructor. Given a List (kind 1), it
 * shows that list in reverse order; given a MatchHolder (kind 0), it lists the matcher's groups
 * from index 0, with missing groups as empty strings. Size and element access switch on kind, the
 * search methods of kind 0 accept only Strings, and for kind 1 iteration goes through
 * ListIteratorImpl.
 */
package app.util.collections;

import com.google.android.gms.internal.measurement.c5_2;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.ranges.IntegerRange;

import uo.AbstractListBase;
import kotlin.collections.CollectionsKt;
import uo.ListIteratorImpl;

public final class ReversedList extends AbstractListBase {
    /**
     * Selects how source is read: 0 means a MatchHolder, 1 a List.
     */
    public final int kind;
    public final Object source;

    public ReversedList(List list) {
        this.kind = 1;
        this.source = list;
    }

    public ReversedList(MatchHolder matchHolder) {
        this.kind = 0;
        this.source = matchHolder;
    }

    @Override // uo.AbstractListBase, java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        // Elements of kind 0 are always Strings, so any other argument, including null, is
        // reported absent without searching.
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
            default:
                return super.contains(obj);
        }
    }

    @Override // uo.AbstractListBase
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // One is added to groupCount so that index 0 is included; e.g. groupCount 2 gives
                // size 3, with indices 0 to 2.
                return ((MatchHolder) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override // uo.AbstractListBase, java.util.List
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((MatchHolder) this.source).matcher.group(i);
                // A null group becomes the empty string, so kind 0 never yields null elements.
                return group == null ? "" : group;
            default:
                // Valid indices run from 0 to the last index, derived from getSize; any other
                // index throws IndexOutOfBoundsException naming the index and the allowed range.
                if (!new IntegerRange(0, CollectionsKt.getLastIndex(this), 1).contains(i)) {
                    throw new IndexOutOfBoundsException(c5_2.H(i, "Element index ", " must be in range [")
                            .append(new IntegerRange(0, CollectionsKt.getLastIndex(this), 1)).append("].").toString());
                }
                // Mirrors the index: with size 3, index 0 reads source element 2 and index 2 reads
                // element 0.
                return ((List) this.source).get(CollectionsKt.getLastIndex(this) - i);
        }
    }

    @Override // uo.AbstractListBase, java.util.List
    public int indexOf(Object obj) {
        // Same String filter as contains: for kind 0 a non-String returns -1 at once.
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override // uo.AbstractListBase, java.util.Collection, java.lang.Iterable, java.util.List
    public Iterator iterator() {
        // Kind 1 walks the reversed view through ListIteratorImpl from position 0; kind 0 uses the
        // base class iterator.
        switch (this.kind) {
            case 1:
                return new ListIteratorImpl(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override // uo.AbstractListBase, java.util.List
    public int lastIndexOf(Object obj) {
        // For kind 0 a non-String returns -1 without searching.
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override // uo.AbstractListBase, java.util.List
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ListIteratorImpl(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override // uo.AbstractListBase, java.util.List
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // Starts iteration at position i of the reversed view, not of the source list.
                return new ListIteratorImpl(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
