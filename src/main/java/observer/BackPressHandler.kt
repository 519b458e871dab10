package observer

/**
 * The screen hosting the search form (SearchFragment); the form hands it to its child fields as
 * their container.
 */
interface BackPressHandler
