// Stand-in for a library value converter (renamed).
package conversions;

public class Converters {
    public static Object convert(Object value) { return value; }
}
