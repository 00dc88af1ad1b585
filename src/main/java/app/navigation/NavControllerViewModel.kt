/*
 * Keeps one ViewModelStore per string key in insertion order and clears them all when this view
 * model is cleared. It also exposes a shared NavViewModelFactory built with 0.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

public class NavControllerViewModel : ViewModel() {
  @JvmField
  public val viewModelStores: LinkedHashMap<String, ViewModelStore> = LinkedHashMap<String, ViewModelStore>()

  /**
   * Stores are cleared first, so each held ViewModel gets onCleared before the map drops its
   * references.
   */
  public override fun onCleared() {
    val stores = viewModelStores.values.iterator()
    while (stores.hasNext()) {
      val store = stores.next()
      store.clear()
    }
    viewModelStores.clear()
  }

  public override fun toString(): String {
    val sb: StringBuilder = StringBuilder("NavControllerViewModel{")
    sb.append(Integer.toHexString(System.identityHashCode(this)))
    sb.append("} ViewModelStores (")
    // For example, keys a and b give NavControllerViewModel{<hash>} ViewModelStores (a, b), with
    // no trailing separator.
    val keySetIterator = viewModelStores.keys.iterator()
    while (keySetIterator.hasNext()) {
      sb.append(keySetIterator.next())
      if (keySetIterator.hasNext()) {
          sb.append(", ")
      }
    }
    sb.append(')')
    return sb.toString()
  }

  public companion object {
    @JvmField
    public val factory: NavViewModelFactory = NavViewModelFactory(0)
  }
}
