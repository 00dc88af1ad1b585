// Stand-in for a Compose drawer-close coroutine (renamed library internal), only the members this project calls.
package swipe
class CloseDrawerTask(drawer: DrawerController, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
