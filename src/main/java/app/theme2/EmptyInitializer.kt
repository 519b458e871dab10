/*
 * Holds a top-level function that does nothing when called.
 */
package app.theme2

fun noOp() {}
