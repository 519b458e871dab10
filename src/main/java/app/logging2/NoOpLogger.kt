/*
 * Logger whose NONE threshold blocks every shorthand call, and whose write discards anything that
 * gets through.
 */
package app.logging2

class NoOpLogger : Logger(level = LogLevel.NONE) {
  override fun write(level: LogLevel, msg: String) {}
}
