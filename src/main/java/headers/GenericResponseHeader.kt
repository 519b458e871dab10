package headers

// ########################
// Headers
// ########################
class GenericResponseHeader(override val name: String, override val payload: String) : ResponseHeader()
