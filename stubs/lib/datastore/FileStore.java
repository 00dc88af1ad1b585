// Stand-in for a library internal (renamed), only the members this project calls.
package datastore;
public class FileStore { public static final Object activeFilesLock = new Object(); public static final java.util.Set<String> activeFiles = new java.util.HashSet<>(); public State state; public java.io.File file() { return null; }
    public static class State { public void update(Object expect, Object next) {} } }
