/*
 * UI event carrying a brand choice; two events are equal when their choices are equal, and the
 * hash comes from the choice's id.
 */
package app.payment.ui

class BrandChoiceChangedEvent(
    val choice: BrandChoice,
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandChoiceChangedEvent) return false
        if (choice != other.choice) return false
        return true
    }

    override fun hashCode(): Int = choice.id.hashCode()

    override fun toString(): String = "OnBrandChoiceChanged(choice=$choice)"
}
