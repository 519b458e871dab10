/*
 * Two event kinds; toAnalyticsEvent maps ACTION and VIEW to different SDK event classes.
 */
package tealium3

enum class EventType { ACTION, VIEW }
