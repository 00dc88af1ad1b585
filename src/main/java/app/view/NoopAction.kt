/*
 * Zero-argument callback that does nothing; DEFAULT is one shared instance.
 */
package app.view

class NoopAction : Function0<Unit> {

    override fun invoke() {}

    companion object {
        val DEFAULT = NoopAction()
    }
}
