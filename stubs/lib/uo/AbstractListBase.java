// Stand-in for a kotlin.collections internal (renamed library internal), only the members this project calls.
package uo;
public abstract class AbstractListBase extends java.util.AbstractList { public abstract int getSize(); public int size() { return getSize(); } }
