/*
 * Declares readers for session values, three of them nullable, plus a suspending save of
 * SessionConfigs.
 */
package session

interface SessionSettings {
    fun isTracking(): Boolean
    fun getRatio(): Double?
    fun getRetryCount(): Int?
    fun getNullableFlag(): Boolean?
    suspend fun save(sessionConfigs: SessionConfigs)
}
