/*
 * Callbacks for a Transition's lifecycle: start, end, cancel, pause and resume; start and end also
 * have overloads taking an extra boolean.
 */
package app.events;

public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionStart(Transition transition, boolean z);

    void onTransitionEnd(Transition transition);

    void onTransitionEnd(Transition transition, boolean z);

    void onTransitionCancel(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);
}
