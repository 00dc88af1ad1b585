// Stand-in for androidx Toolbar's package-private menu internals (mMenuBuilderCallback, mMenuView's presenter, mMenuHostHelper's providers) that ObjectWrapper's merged Toolbar menu callback reads under obfuscated names.
package app.shim
import androidx.appcompat.widget.Toolbar

class ToolbarInternals {
    @JvmField var W: p.k_2? = null
    @JvmField val b = java.util.concurrent.CopyOnWriteArrayList<androidx.core.view.MenuProvider>()
}

val Toolbar.u0: androidx.appcompat.view.menu.MenuBuilder.Callback? get() = null
val Toolbar.a_3: ToolbarInternals get() = ToolbarInternals()
val Toolbar.m0: ToolbarInternals get() = ToolbarInternals()
