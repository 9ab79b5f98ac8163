/*
 * Room database whose only table is favorites.
 */
package com.nordenex.data.database.preferences

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Persistent user-preferences database.
 */
@Database(
    version = 5,
    entities = [FavoriteTable::class],
    exportSchema = true
)
abstract class PrologDatabase : RoomDatabase() {

    /**
     * Room implements this accessor for the favorites table.
     */
    abstract fun favoriteDao(): FavoriteDao
}
