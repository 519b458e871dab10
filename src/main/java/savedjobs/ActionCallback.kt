package savedjobs

import repository.Repository

/**
 * [Repository] interface to be used for callbacks where we don't require a return type.
 */
interface ActionCallback : Repository<Unit>
