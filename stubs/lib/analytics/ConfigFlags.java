// Stand-in for Firebase measurement config flags (renamed library internal), only the members this project calls.
package analytics;
public final class ConfigFlags {
    public static ConfigFlag serviceResetFlag, sessionAibFlag, sessionReferrerFlag, deepLinkExpiry;
}
