/*
 * Carries parsed specs and whether and why server spec parsing failed.
 */
package app.paymentmethods

import payment2.SharedDataSpec

internal data class SharedDataSpecsResult(
    val sharedDataSpecs: ArrayList<SharedDataSpec>,
    val failedToParseServerResponse: Boolean,
    val failedToParseServerErrorMessage: String?,
)
