/*
 * Room implements these read-only queries over MainTable: list every row, pattern-search either
 * orthography column, or fetch rows by exact presentation text.
 */
package com.nordenex.data.database.dictionary

import androidx.room.Dao
import androidx.room.Query

/** Definitions of the main language. */
@Dao
abstract class MainDao {

    @Query("SELECT * FROM MainTable")
    abstract fun getAll(): List<MainTable>

    /**
     * The one arg fills both LIKE operands, so wildcards must already be in arg; without them only
     * whole values match.
     */
    @Query("SELECT * FROM MainTable WHERE search_plene LIKE :arg OR search_deficient LIKE :arg")
    abstract fun searchQuery(arg: String): List<MainTable>

    @Query("SELECT * FROM MainTable WHERE presentation IN (:favoriteStrings)")
    abstract fun byPresentations(favoriteStrings: List<String>): List<MainTable>
}
