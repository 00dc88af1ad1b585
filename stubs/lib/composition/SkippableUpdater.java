// Stand-in for Compose SkippableUpdater (renamed), only the members this project calls.
package composition;
public final class SkippableUpdater { public SkippableUpdater(Composer composer) {} }
