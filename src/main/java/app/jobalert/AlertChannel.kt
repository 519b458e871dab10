/*
 * The two ways an alert can be delivered, stored as a JobAlert's type.
 */
package app.jobalert

enum class AlertChannel { EMAIL, PUSH }
