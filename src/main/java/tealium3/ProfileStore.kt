/*
 * Stores an optional profile string, and null may be both read and written.
 */
package tealium3

interface ProfileStore {

    fun getProfile(): String?
    fun setProfile(profile: String?)

}
