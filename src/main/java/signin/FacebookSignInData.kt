/*
 * Facebook sign-in result as FacebookCredentials; only isNewUser is public.
 */
package signin

import credentials.FacebookCredentials

data class FacebookSignInData (
        private val accountId: String,
        private val email: String,
        val isNewUser: Boolean,
        private val token: String) : FacebookCredentials
