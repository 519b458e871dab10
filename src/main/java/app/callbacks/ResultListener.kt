package app.callbacks

/** Answer of SCFacebookAuthenticator.requestEmail: onError carries the e-mail read, onFinished means none could be read. */
interface ResultListener {
    fun onError(email: String)
    fun onFinished()
}
