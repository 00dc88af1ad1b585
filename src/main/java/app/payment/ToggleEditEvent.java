/*
 * Stateless singleton event: every ToggleEditEvent equals every other, hashCode is a fixed
 * constant and toString returns "ToggleEdit", so comparison by value works.
 */
package app.payment;

public final class ToggleEditEvent extends rl.j {

    public static final ToggleEditEvent INSTANCE = new ToggleEditEvent();

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToggleEditEvent)) return false;

        return true;
    }

    @Override public int hashCode() {
        return -1354134144;
    }

    @Override public String toString() {
        return "ToggleEdit";
    }
}
