/*
 * Collects a combined stream built from the flows array. index picks which FlowArrayFactory
 * variant and which FlowEmitterLambda variant c_2.a uses. Every branch hands c_2.a the same array
 * both inside the factory and as its last argument. A COROUTINE_SUSPENDED result is passed
 * straight back so the caller's coroutine can resume later; any other result is replaced with
 * unit. The lambda variant always equals index, with 16 in the default branch. From index 3 on,
 * the factory variant is not equal to index; the mapping is written out in each branch.
 */
package app.forms;

import to.x_2;

import up.e_2;
import up.f_2;

import vp.c_2;

import yo.a_2;

public final class SwitchingFlow implements e_2 {
    /**
     * The array is kept as given and read on every collect call, so changing its elements after
     * construction changes what later collections combine.
     */
    public final e_2[] flows;
    public final int index;

    public SwitchingFlow(e_2[] sources, int i) {
        this.index = i;
        this.flows = sources;
    }

    @Override
    public final Object collect(f_2 collector, xo.e_2 continuation) {
        switch (this.index) {
            // Indices 0, 1 and 2 use the factory variant with the same number as the lambda
            // variant.
            case 0: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 0), new FlowEmitterLambda(3, null, 0), collector, continuation, sources);
                // Comparing by identity with COROUTINE_SUSPENDED is the only way this method tells
                // a suspended call from a finished one.
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 1: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 1), new FlowEmitterLambda(3, null, 1), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 2: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 2), new FlowEmitterLambda(3, null, 2), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // From here on, the factory variant does not equal index: index 3 uses factory variant
            // 4.
            case 3: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 4), new FlowEmitterLambda(3, null, 3), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // Index 4 uses factory variant 5 and lambda variant 4.
            case 4: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 5), new FlowEmitterLambda(3, null, 4), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 5: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 6), new FlowEmitterLambda(3, null, 5), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // Index 6 uses factory variant 7 and lambda variant 6.
            case 6: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 7), new FlowEmitterLambda(3, null, 6), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // Index 7 uses factory variant 9 and lambda variant 7.
            case 7: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 9), new FlowEmitterLambda(3, null, 7), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // Indices 8 through 15 each use factory variant index + 2: for example, 8 uses 10 and
            // 15 uses 17.
            case 8: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 10), new FlowEmitterLambda(3, null, 8), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 9: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 11), new FlowEmitterLambda(3, null, 9), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 10: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 12), new FlowEmitterLambda(3, null, 10), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 11: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 13), new FlowEmitterLambda(3, null, 11), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 12: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 14), new FlowEmitterLambda(3, null, 12), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 13: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 15), new FlowEmitterLambda(3, null, 13), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 14: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 16), new FlowEmitterLambda(3, null, 14), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            case 15: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 17), new FlowEmitterLambda(3, null, 15), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
            // Index 16 and any other value outside 0 to 15, negatives included, use factory
            // variant 18 with lambda variant 16.
            default: {
                e_2[] sources = this.flows;
                Object result = c_2.a(new FlowArrayFactory(sources, 18), new FlowEmitterLambda(3, null, 16), collector, continuation, sources);
                return result == a_2.COROUTINE_SUSPENDED ? result : x_2.a;
            }
        }
    }
}
