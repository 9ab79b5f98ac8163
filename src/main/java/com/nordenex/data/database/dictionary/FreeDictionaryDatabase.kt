package com.nordenex.data.database.dictionary

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Two-way dictionary database: English to Hebrew and Hebrew to English.
 *
 * @see [MainTable]
 * @see [SecondaryTable]
 */
@Database(
    entities = [MainTable::class, SecondaryTable::class],
    version = 3,
    exportSchema = true
)
/**
 * Declares the same entities and version as ProDictionaryDatabase. A schema change to either table
 * needs a version bump here too.
 */
abstract class FreeDictionaryDatabase : RoomDatabase() {

    /** Definitions of the main table. */
    abstract fun seDao(): MainDao

    /** Definitions of the secondary table. */
    abstract fun esDao(): SecondaryDao
}
