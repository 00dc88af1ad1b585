// Stand-in for Compose SkippableUpdater (renamed), only the members this project calls.
package app.runtime;
public final class UpdaterScope { public UpdaterScope(UiComposer composer) {} }
