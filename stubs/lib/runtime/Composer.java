// Stand-in for Compose Composer (renamed), only the members this project calls.
package runtime;
public interface Composer extends androidx.compose.runtime.Composer { boolean getSkipping(); void skipToGroupEnd(); void startReplaceableGroup(int key); void end(boolean flag); void startGroupKey(int key); Object consume(CompositionLocal l); Object currentCompositionLocalMap(); int getCompoundKeyHash(); void endGroupKey(boolean f); }
