/*
 * Holds shared TypeAdapter constants and two separate registries: a concurrent map from class to
 * adapter and an ordered list of class/adapter pairs. writeEntry serialises one key:value pair
 * into a StringBuilder. It quotes and escapes the key only when the writer's key policy asks for
 * it. Registering with one registry does not affect the other.
 */
package serial;

import output.ValueWriters;
import output.WriterStyle;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.LinkedList;

public final class TypeAdapterRegistry {

    public static final TypeAdapter STRING_KIND = new TypeAdapter(11);
    public static final TypeAdapter NUMBER_KIND = new TypeAdapter(12);
    public static final TypeAdapter BOOLEAN_KIND = new TypeAdapter(13);
    public static final TypeAdapter ARRAY_KIND = new TypeAdapter(14);
    public static final TypeAdapter MAP_KIND = new TypeAdapter(15);
    public static final TypeAdapter NULLABLE_KIND = new TypeAdapter(16);
    public static final TypeAdapter OBJECT_KIND = new TypeAdapter(17);
    public static final TypeAdapter DEFAULT_KIND = new TypeAdapter(1);
    public static final TypeAdapter NONE_KIND = new TypeAdapter(0);
    public static final TypeAdapter RAW_KIND = new TypeAdapter(18);

    /**
     * A null key is written as the bare word null. For example, key abc becomes abc: or "abc":
     * depending on mustQuote, followed by the written value.
     */
    public static void writeEntry(String key, Object value, StringBuilder builder, WriterStyle writer) throws IOException {
        if (key == null) {
            builder.append("null");
        } else if (!writer.keyPolicy.mustQuote(key)) {
            builder.append(key);
        } else {
            builder.append('"');
            WriterStyle encoder = ValueWriters.DEFAULT_STYLE;
            writer.escaper.escape(key, builder);
            builder.append('"');
        }

        builder.append(':');

        // Strings go through the writer's own writeString; every other value, null included, goes
        // to ValueWriters.write.
        if (value instanceof String) {
            writer.writeString((String) value, builder);
        } else {
            ValueWriters.write(value, builder, writer);
        }
    }

    /**
     * Registering a class again replaces its earlier adapter.
     */
    public ConcurrentHashMap adaptersByType = new ConcurrentHashMap();
    /**
     * Keeps insertion order and keeps every duplicate entry for a class.
     */
    public LinkedList registrations = new LinkedList();

    public final void registerAdapter(TypeAdapter regref, Class... types) {
        // An empty argument list leaves the map unchanged; a null class or adapter throws because
        // ConcurrentHashMap rejects nulls.
        for (Class type : types) {
            adaptersByType.put(type, regref);
        }
    }

    public final void addRegistration(Class type, TypeAdapter regref) {
        TypeRegistration entry = new TypeRegistration();
        entry.type = type;
        entry.handle = regref;
        registrations.addLast(entry);
    }
}
