// Stand-in for a Firebase transport-runtime internal (renamed).
package transport;

import priorities.Priority;

public class TransportContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Priority G;
        public byte[] F;
        String name;

        public Builder o(String name) { this.name = name; return this; }

        /**
         * Unlike the library's builder, this never throws when the name or priority is unset.
         */
        public TransportContext b() {
            TransportContext context = new TransportContext();
            context.backendName = name;
            context.priority = G;
            context.extras = F;
            return context;
        }
    }
}
