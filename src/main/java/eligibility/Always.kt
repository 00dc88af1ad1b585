/*
 * ParcelableItem singleton with no fields, written by Parcelize.
 */
package eligibility

import kotlinx.parcelize.Parcelize

@Parcelize
object Always : ParcelableItem
