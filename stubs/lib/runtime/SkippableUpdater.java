// Stand-in for Compose SkippableUpdater (renamed), only the members this project calls.
package runtime;
public final class SkippableUpdater { public SkippableUpdater(Composer composer) {} }
