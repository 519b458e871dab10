package credentials

/** Credentials the authentication flow hands to AuthenticationActivity when a sign-in or sign-up succeeds. */
interface AuthCredentials : LoginCredentials
