/*
 * Room implements the same three queries as MainDao, aimed at SecondaryTable, whose columns match
 * MainTable one for one.
 */
package com.nordenex.data.database.dictionary

import androidx.room.Dao
import androidx.room.Query

/** Definitions of the secondary language. */
@Dao
abstract class SecondaryDao {

    @Query("SELECT * FROM SecondaryTable")
    abstract fun getAll(): List<SecondaryTable>

    @Query("SELECT * FROM SecondaryTable WHERE search_plene LIKE :arg OR search_deficient LIKE :arg")
    abstract fun searchQuery(arg: String): List<SecondaryTable>

    /**
     * An empty list gives IN (), which SQLite accepts and which matches no rows.
     */
    @Query("SELECT * FROM SecondaryTable WHERE presentation IN (:favoriteStrings)")
    abstract fun byPresentations(favoriteStrings: List<String>): List<SecondaryTable>
}
