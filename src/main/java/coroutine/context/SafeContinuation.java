/*
 * Wraps a delegate continuation so that it is resumed at most once and so the caller can tell
 * whether the result came in synchronously. The volatile result field starts at UNDECIDED. If
 * resumeWith arrives first, the outcome is stored there and getOrThrow returns it. If getOrThrow
 * comes first, the field becomes COROUTINE_SUSPENDED, and the later resumeWith switches it to
 * RESUMED and forwards the outcome to the delegate. Both methods change the field only by
 * compare-and-set, so either order of the two calls ends in one hand-off.
 */
package coroutine.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import frames.CallerFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result.Failure;

public final class SafeContinuation implements Continuation, CallerFrame {

    /**
     * Gives compare-and-set access to the volatile result field, which it finds by name, so the
     * string must match the field's name or building the updater fails when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation.class, Object.class, "result");
    private volatile Object result;
    public final Continuation delegate;

    public SafeContinuation(Continuation delegate, CoroutineSingletons initialResult) {
        this.delegate = delegate;
        this.result = initialResult;
    }

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.UNDECIDED;
    }

    /**
     * If no result is in yet, this swaps UNDECIDED for COROUTINE_SUSPENDED and returns that
     * marker. A failed swap means resumeWith stored a value in between, so the field is read
     * again.
     */
    public final Object getOrThrow() {
        Object canExtractResultImmediately = this.result;
        if (canExtractResultImmediately == CoroutineSingletons.UNDECIDED) {
            if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED,
                    CoroutineSingletons.COROUTINE_SUSPENDED)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            canExtractResultImmediately = this.result;
        }
        // RESUMED means the outcome has already gone to the delegate, so only the suspension
        // marker is left to report.
        if (canExtractResultImmediately == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored Failure is not returned; its exception is thrown unchecked.
        if (canExtractResultImmediately instanceof Failure) {
            throw SafeContinuation.<RuntimeException>sneakyThrow(((Failure) canExtractResultImmediately).exception);
        }
        return canExtractResultImmediately;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Reports the delegate as the caller frame only when it implements CallerFrame; otherwise
        // the result is null.
        Continuation current = this.delegate;
        if (!(current instanceof CallerFrame)) {
            current = null;
        }
        return (CallerFrame) current;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        // The loop retries whenever a compare-and-set loses a race. While the field is UNDECIDED,
        // the value is stored for getOrThrow. Once it is COROUTINE_SUSPENDED, the state becomes
        // RESUMED before the delegate is called, so any later resume finds a final state and
        // throws.
        while (true) {
            Object currentResult = this.result;
            if (currentResult == CoroutineSingletons.UNDECIDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else if (currentResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED,
                        CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
