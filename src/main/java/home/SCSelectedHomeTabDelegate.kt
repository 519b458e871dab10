package home

/**
 * Implemented by the activity hosting the home tabs; SCMyJobsFragment requires its host to be one.
 */
interface SCSelectedHomeTabDelegate
