package app.network3

/**
 * Interface that defines method for obtaining a [RequestHeader].
 */
interface HeaderProvider : HeaderSource
