/*
 * Declares a Room database with four abstract DAO getters; Room generates their implementations,
 * and callers reach each DAO through them.
 */
package com.stepstone.base.db

import androidx.room.RoomDatabase
import app.db2.ApplicationSync
import app.userevent.db.QuaternaryDao
import app.userevent.db.SecondaryDao
import eventstore.UserEventDao

abstract class SCRoomDatabase : RoomDatabase() {
    abstract fun getPrimaryDao(): ApplicationSync
    abstract fun getSecondaryDao(): SecondaryDao
    abstract fun getTertiaryDao(): UserEventDao
    abstract fun getQuaternaryDao(): QuaternaryDao
}
