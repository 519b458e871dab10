/*
 * Builds the Room database for injection. The file name comes from DatabaseLocationProvider and
 * the migrations come from DatabaseMigrations. @ProvidesSingleton lets Toothpick keep the first
 * result.
 */
package com.stepstone.base.db.di

import android.app.Application
import androidx.room.Room
import com.stepstone.base.db.SCRoomDatabase
import database.DatabaseLocationProvider
import database.DatabaseMigrations
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
internal class SCRoomDatabaseProvider(
    private val application: Application,
    private val databaseLocationProvider: DatabaseLocationProvider
) : Provider<SCRoomDatabase> {

    override fun get(): SCRoomDatabase {
        // The spread operator turns the migrations array into varargs; if Room finds no migration
        // path from the stored version, it throws when opening the database.
        return Room
            .databaseBuilder(
                application,
                SCRoomDatabase::class.java,
                databaseLocationProvider.getDatabaseName()
            ).addMigrations(*DatabaseMigrations.migrations()).build()
    }
}
