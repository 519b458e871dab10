/*
 * Google sign-in credentials; getIdentifier maps them to GoogleLoginMethod unless they are also
 * FacebookCredentials.
 */
package credentials

interface GoogleCredentials : AuthCredentials
