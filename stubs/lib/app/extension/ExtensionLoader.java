// Stand-in for an ExoPlayer extension loader (renamed), only the members this project calls.
package app.extension;
public class ExtensionLoader {
    public java.lang.reflect.Constructor<?> loadConstructor() throws ClassNotFoundException { return null; }
}
