/*
 * Stores favorited definitions keyed by presentation text, readable as a one-off list or as
 * LiveData, with single inserts and bulk deletes.
 */
package com.nordenex.data.database.preferences

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FavoriteDao {

    @Query("SELECT * FROM favorites")
    abstract fun getAll(): List<FavoriteTable>

    /**
     * Room re-runs this query and emits a new list whenever the favorites table changes.
     */
    @Query("SELECT * FROM favorites")
    abstract fun getAllLive(): LiveData<List<FavoriteTable>>

    @Query("SELECT * FROM favorites WHERE presentation IN (:presentations)")
    abstract fun get(presentations: List<String>): List<FavoriteTable>

    /**
     * IGNORE skips a row whose i_rowid already exists instead of replacing it or throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(favoriteTable: FavoriteTable)

    /**
     * Removes every row with a matching presentation, including several rows that share the same
     * text.
     */
    @Query("DELETE FROM favorites WHERE presentation IN (:presentations)")
    abstract fun remove(presentations: List<String>)
}
