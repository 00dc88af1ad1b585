// Stand-in for a Guava ImmutableList builder (renamed).
package immutable;

public class Schemas {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder add(Object item) { return this; }
        public Schema build() { return new Schema(); }
    }
}
