// Stand-in for Firebase's LibraryVersion (renamed).
package libraryinfo;

public class ContextInfo {
    public ContextInfo(String name, String version) {}
}
