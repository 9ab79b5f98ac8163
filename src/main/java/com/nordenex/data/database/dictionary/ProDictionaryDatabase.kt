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
 * Same entities and version as FreeDictionaryDatabase. Keep both in step when a table's schema
 * changes.
 */
abstract class ProDictionaryDatabase : RoomDatabase() {

    /** Definitions of the main table. */
    abstract fun seDao(): MainDao

    /** Definitions of the secondary table. */
    abstract fun esDao(): SecondaryDao
}
