/*
 * Adapts a Pipeline to the DataSource interface by forwarding loads and data reads to the wrapped
 * delegate.
 */
package fieldmap;

import coroutine.context.Continuation;
import flow2.DataSource;
import flow2.Pipeline;
import functions.Function2;
import up.DataFlow;

public final class DataSourceAdapter implements DataSource {
    public final Pipeline delegate;

    public DataSourceAdapter(Pipeline delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object load(Function2 block, Continuation continuation) {
        // Wraps the caller's block in a LoadContinuation with a null second argument before the
        // delegate runs the load.
        return delegate.load(new LoadContinuation(block, null), continuation);
    }

    @Override
    public final DataFlow getData() {
        // Returns the delegate's data field directly.
        return delegate.data;
    }
}
