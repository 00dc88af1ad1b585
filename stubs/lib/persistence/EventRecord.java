// Stand-in for a Firebase transport-runtime internal (renamed).
package persistence;

public class EventRecord {
    public final long id;
    public final Object info;
    public final Data data;

    public EventRecord(long id, Object info, Data data) {
        this.id = id;
        this.info = info;
        this.data = data;
    }

    public static class Data {
        public Builder toBuilder() { return new Builder(); }
    }

    public static class Builder {
        /**
         * Drops the pair, unlike Firebase's builder, which stores it.
         */
        public Builder addMetadata(String name, String value) { return this; }
        public Data build() { return new Data(); }
    }
}
