/*
 * Immutable mandate details, where only the name and email may be null.
 */
package bacs

data class BacsMandateData(
    val name: String?,
    val email: String?,
    val accountNumber: String,
    val sortCode: String
)
