package si

/** Logs the user out; the OAuth migration handler runs it when migrating the tokens fails. */
interface LogOutAction {
    operator fun invoke()
}
