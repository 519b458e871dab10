/*
 * Google sign-in result as GoogleCredentials; only isNewUser is public.
 */
package signin

import credentials.GoogleCredentials

data class GoogleSignInData (
        val isNewUser: Boolean,
        private val serverAuthCode: String) : GoogleCredentials
