/*
 * Writes each emitted value straight into the target holder and returns the Completion singleton
 * at once, so the caller never suspends. The mode chosen at construction selects a branch, but
 * every branch performs the same write.
 */
package flow;

import collect.EmitTarget;

import coroutine.context.SuspendCallback;

import signal.Completion;

/**
 * Emitter that updates a StateHolder's value.
 */
public final class ValueEmitter implements EmitTarget {

    /**
     * Read only by emit's switch; any value, including ones other than 0 and 1, reaches an
     * identical setValue call.
     */
    public final int mode;
    public final StateHolder target;

    public ValueEmitter(StateHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object emit(Object value, SuspendCallback continuation) {
        switch (mode) {
            case 0: {
                target.setValue(value);
                return Completion.INSTANCE;
            }
            case 1: {
                target.setValue(value);
                return Completion.INSTANCE;
            }
            default: {
                target.setValue(value);
                return Completion.INSTANCE;
            }
        }
    }
}
