/*
 * Declares a single call, deleteAccount, that takes and returns nothing.
 */
package account

interface LocalAccountRepository {
    fun deleteAccount()
}
