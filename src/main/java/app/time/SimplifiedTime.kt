/*
 * Pairs an integer quantity with a SimplifiedTimeUnit, with data-class value equality.
 */
package app.time

data class SimplifiedTime(val quantity: Int, val timeUnit: SimplifiedTimeUnit)
