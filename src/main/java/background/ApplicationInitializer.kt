package background

import reactive.Completable
import config.ApplicationConfiguration

interface ApplicationInitializer {

    /**
     * The default params are built on each call; implementations cannot redeclare this default.
     */
    fun initializeApplication(params: ApplicationConfiguration = ApplicationConfiguration()): Completable
}
