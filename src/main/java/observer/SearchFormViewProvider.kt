package observer

/** Supplies the views of the search form (what, where, radius, filters) for the activity. */
interface SearchFormViewProvider
