/*
 * Outcome of account creation; shouldCheckEmail defaults to false.
 */
package background

internal class AccountCreationResult(val isCreatedSuccessfully: Boolean, val shouldCheckEmail: Boolean = false)
