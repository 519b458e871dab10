/*
 * Wraps a String in an inline value class, giving it its own type while the JVM can often use the
 * plain String.
 */
package app.scripts

@JvmInline
value class JsCode(val jsCode: String)
