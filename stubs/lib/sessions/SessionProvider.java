// Stand-in for a media3 DRM session provider (renamed library internal), only the members this project calls.
package sessions;
public class SessionProvider {
    public static final SessionProvider DEFAULT = new SessionProvider();
}
