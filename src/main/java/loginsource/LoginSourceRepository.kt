package loginsource

/**
 * The login source that account tracking events carry.
 */
interface LoginSourceRepository {
    fun getLoginSource(): String
}
