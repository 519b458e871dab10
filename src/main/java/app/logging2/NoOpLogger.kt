package app.logging2

/**
 * Level NONE makes log drop debug, warning and error calls.
 */
class NoOpLogger : Logger(level = LogLevel2.NONE) {
  override fun write(level: LogLevel2, msg: String) {}
}
