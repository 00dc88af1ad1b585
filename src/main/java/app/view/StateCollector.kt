/*
 * Hands addAccountRequestInternal to a0.c3_2.d with a PageStateLambda in mode 1.
 */
package app.view

suspend fun StateCollector(
    kef: p0.b1_2<Any?>,
    wndAttrs: Function1<Any, Unit>,
    addAccountRequestInternal: p1.n0
) {
    a0.c3_2.d(addAccountRequestInternal, PageStateLambda(1, wndAttrs, kef))
}
