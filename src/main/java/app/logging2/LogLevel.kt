package app.logging2

/**
 * Declaration order sets severity, because Logger compares levels by ordinal.
 */
enum class LogLevel {
  DEBUG,
  INFO,
  WARNING,
  ERROR,
  NONE // Completely disables logging
}
