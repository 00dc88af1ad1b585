// Stand-in for a Firebase transport-runtime internal (renamed).
package persistence;

public class EventMetadata {
    public final String name, value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
