package app.view

class UnitLambda(private val idx: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (idx) {
            // Ignores the text layout result
            0 -> {}
            // Adds no semantics
            else -> {}
        }
    }

    /**
     * Shared instances; every index ignores its argument and does nothing.
     */
    companion object {
        val ON_PAGE = UnitLambda(0)
        val SEMANTICS = UnitLambda(1)
    }
}
