/*
 * Tests an index into the filter dialog's trainer option list. It is used with IntStream.range
 * over trainerOptions to find the position of the host's current trainer filter. The and, negate
 * and or overrides only delegate to the IntPredicate defaults.
 */
package app.reserve;

import java.util.function.IntPredicate;

import app.api.model.User;

// Matches the trainer option whose id equals the given user's id
public final class FilterPredicate implements IntPredicate {
    public final FiltersDialogFragment dialog;

    public final User option;

    public FilterPredicate(FiltersDialogFragment filtersDialogFragment, User user) {
        this.dialog = filtersDialogFragment;
        this.option = user;
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate and(IntPredicate predicate) {
        return IntPredicate.super.and(predicate);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate or(IntPredicate predicate) {
        return IntPredicate.super.or(predicate);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        // Reads trainerOptions at test time, so the index must be below the list's current size.
        return ((User) this.dialog.trainerOptions.get(i)).id == this.option.id;
    }
}
