package model

/**
 * A push alert's title as the backend sends it, JSON such as
 * {"key":"push_s_what_where","localizedArgs":["Developer","Berlin"]}: the key names the title text,
 * the arguments fill it.
 */
class PushAlertTitle(
    var key: String = "",
    var localizedArgs: List<String> = emptyList()
)
