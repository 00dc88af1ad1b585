/*
 * ParcelableItem carrying an ordered list of preferred Network values.
 */
package eligibility

import kotlinx.parcelize.Parcelize
import network.Network

@Parcelize
data class Eligible(
    val preferredNetworks: List<Network>
) : ParcelableItem
