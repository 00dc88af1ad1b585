// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed library internal), only the members this project calls.
package coroutine.intrinsics;
public enum CoroutineMarkers { COROUTINE_SUSPENDED }
