/*
 * How often a JobAlert fires, where NONE is also the default a JobAlert gets.
 */
package app.jobalert

enum class AlertFrequency { NONE, INSTANTLY, TWICE_A_DAY, DAILY }
