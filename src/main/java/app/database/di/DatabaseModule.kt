/*
 * Dagger module providing a singleton Room SCRoomDatabase, named by the second value of the
 * injected StringPair and with every DatabaseMigrations.MIGRATIONS entry registered, plus that
 * database's primary DAO.
 */
package app.database.di

import android.app.Application
import app.db.StringPair
import app.db.DatabaseMigrations
import com.stepstone.base.db.SCRoomDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import androidx.room.Room

@Module
object DatabaseModule3 {
    @Singleton
    @Provides
    fun provideDatabase(
        application: Application,
        databaseLocationProvider: StringPair
    ) = Room.databaseBuilder(application, SCRoomDatabase::class.java, databaseLocationProvider.second)
        .addMigrations(*DatabaseMigrations.MIGRATIONS)
        .build()

    @Provides
    @Singleton
    fun provideDao(database: SCRoomDatabase) = database.getPrimaryDao()
}
