package com.stepstone.base.util.context

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides the application context statically where needed.
 */
@Singleton
class ApplicationContextProvider @Inject constructor(
    private val application: Application
) {
    /**
     * Building this singleton fills the static field, so static access works only after injection
     * has created it.
     */
    init {
        setApplication(application)
    }

    companion object {
        /**
         * Volatile, so a value set on one thread is visible to static readers on other threads.
         */
        @Volatile
        private var instance: Application? = null

        /**
         * Get the application context statically.
         */
        fun getContext(): Context {
            return getApplication()
                ?: throw IllegalStateException(
                    "ApplicationContextProvider not initialized. " +
                    "This should be automatically initialized by Hilt."
                )
        }

        /**
         * Get the application instance.
         * Safe version that returns null if not initialized.
         */
        fun getApplication(): Application? = instance

        /**
         * The application, for callers that run only after injection has set it.
         */
        fun getCurrentApplication(): Application =
            instance ?: throw IllegalStateException("ApplicationContextProvider not initialized.")

        /**
         * Stores the application for static access.
         */
        fun setApplication(application: Application) {
            instance = application
        }
    }
}
