// Stand-in for a kotlin.collections internal (renamed library internal), only the members this project calls.
package uo;
public class ListIteratorImpl implements java.util.ListIterator {
    public ListIteratorImpl(java.util.List list, int index) {}
    public boolean hasNext() { return false; }
    public Object next() { return null; }
    public boolean hasPrevious() { return false; }
    public Object previous() { return null; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return 0; }
    public void remove() {}
    public void set(Object o) {}
    public void add(Object o) {}
}
