package app.jobalert3

/**
 * Only fields can carry this marker, and reflection can still read it at runtime.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldOnlyMarker
