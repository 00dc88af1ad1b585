/*
 * Supplies a data flow and a suspending load that takes a two-argument transform.
 */
package flow2;

import functions.Function2;

import coroutine.context.Continuation;

import flows.DataFlow;

public interface DataSource {
    DataFlow getData();

    Object load(Function2 transform, Continuation continuation);
}
