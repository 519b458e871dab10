package credentials

/** Email and password credentials. */
interface DefaultCredentials : AuthCredentials
