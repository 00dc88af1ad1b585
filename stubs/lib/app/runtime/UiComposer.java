// Stand-in for Compose Composer (renamed), only the members this project calls.
package app.runtime;
public interface UiComposer extends androidx.compose.runtime.Composer { boolean isSkipping(); void end(boolean flag); Object currentCompositionLocalMap(); int getCompoundKeyHash(); }
