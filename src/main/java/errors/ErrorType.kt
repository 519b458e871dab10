package errors

import app.labels.StringResources

/**
 * The kinds of [AlertError]: a generic failure (for example a conflict) or a network failure.
 */
object ErrorType {
    class Generic : AlertError(StringResources.generic_error_retry_something_went_wrong)

    class Network : AlertError(StringResources.error_no_internet)
}
