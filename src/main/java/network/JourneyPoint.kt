/*
 * Wraps one user journey point string, as carried by JourneyErrorRequest.
 */
package network

class JourneyPoint(val userJourneyPoint: String)
