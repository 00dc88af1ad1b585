package helpers;

/** Outlined StringBuilder helper: joins a name and an extension. */
public final class ModMath {
    public static String buildFileName(String name, String extension) {
        return name + extension;
    }
}
