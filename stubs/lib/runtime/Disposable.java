// Stand-in for an onDispose result of Compose's DisposableEffect (renamed), only the members this project calls.
package runtime;
public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {}
