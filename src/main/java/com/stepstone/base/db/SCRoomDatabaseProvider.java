/*
 * Supplies the app's Room database to Toothpick. get builds an SCRoomDatabase from the application
 * context, storing it at the path that SCDatabaseLocationProvider gives. The annotations ask
 * Toothpick to keep a single provider and a single provided database.
 */
package com.stepstone.base.db;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Provider;
import javax.inject.Singleton;

import toothpick.InjectConstructor;
import toothpick.ProvidesSingleton;

@Singleton
@InjectConstructor
@ProvidesSingleton
public final class SCRoomDatabaseProvider implements Provider<SCRoomDatabase> {

    private final Application context;
    private final SCDatabaseLocationProvider databaseLocationProvider;

    public SCRoomDatabaseProvider(Application context, SCDatabaseLocationProvider databaseLocationProvider) {
        this.context = context;
        this.databaseLocationProvider = databaseLocationProvider;
    }

    @Override
    public SCRoomDatabase get() {
        // Each call to get builds a new database instance. Only the @ProvidesSingleton scoping
        // keeps it to one, so calling get directly bypasses that.
        RoomDatabase db = Room.databaseBuilder(context,
                SCRoomDatabase.class,
                databaseLocationProvider.getDatabaseLocation()
        ).build();

        // The builder is typed to SCRoomDatabase, so this cast only undoes the widening to
        // RoomDatabase above and cannot fail.
        return (SCRoomDatabase) db;
    }
}
