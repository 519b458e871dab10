/*
 * Builds the Gson used for alert management, with an exclusion strategy that drops every field
 * annotated with GsonExclude. The Singleton and ProvidesSingleton annotations mark the provider
 * and its product as single instances for Toothpick.
 */
package com.stepstone.base.core.alertsmanagement.di

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import vh.GsonExclude
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.ProvidesSingleton

@Singleton
@ProvidesSingleton
class GsonProvider : Provider<Gson> {

    override fun get(): Gson {
        // setExclusionStrategies applies the strategy to both serialization and deserialization.
        val strategy = AnnotationExclusionStrategy()
        return GsonBuilder()
                .setExclusionStrategies(strategy)
                .create()
    }

    // Skips every field annotated with GsonExclude
    class AnnotationExclusionStrategy : ExclusionStrategy {

        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            // A null field attribute is never skipped; otherwise the presence of GsonExclude alone
            // decides.
            return f?.getAnnotation(GsonExclude::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            // No class is excluded as a whole; only field annotations matter.
            return false
        }

    }
}
