// Stand-in for a Compose host composable (renamed library internal), only the members this project calls.
package hostui;
public final class HostComposables { public static void host(hosting.HostState s, modifiers.UiModifier m, prefetch.Prefetcher p, Object content, composition.Composer k, int f) {} }
