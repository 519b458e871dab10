/*
 * Facebook sign-in credentials; getIdentifier maps any implementation to FacebookLoginMethod.
 */
package credentials

interface FacebookCredentials : AuthCredentials
