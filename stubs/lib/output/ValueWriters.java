// Stand-in for a JSON writer internal (renamed library internal), only the members this project calls.
package output;
public final class ValueWriters { public static WriterStyle DEFAULT_STYLE; public static void write(Object v, StringBuilder b, WriterStyle s) {} }
