package errors

// The non-fatal errors SCNonFatalExceptionEventFactory wraps in a CrashReportEvent; the class name
// tells the kind of error in the crash report.

class UnknownErrorEvent : Exception("Unknown error")

class CauseErrorEvent(cause: Throwable) : Exception(cause)

class NetworkErrorEvent : Exception("Network error")

class IllegalStateErrorEvent : IllegalStateException("Illegal state")

class NullPointerErrorEvent : NullPointerException("Null pointer")

class MessageErrorEvent(message: String) : Exception(message)

class DetailsErrorEvent(details: String) : Exception(details)
