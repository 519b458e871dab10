package tk

/**
 * Saving and unsaving of a single offer, bound to its implementation in the application scope.
 */
interface SavingSingleOfferFunctionalityDelegate
