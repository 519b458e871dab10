/*
 * Supplies the current session id, which EventDeduplicator prefixes onto its tracking keys.
 */
package session2

interface SessionIdSource {

    val sessionId: String

}
