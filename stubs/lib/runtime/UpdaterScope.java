// Stand-in for Compose's SkippableUpdater (renamed library internal), only the members this project calls.
package runtime;
public final class UpdaterScope { public UpdaterScope(Object composer) {} }
