/*
 * Saved copy of a Definition, with the dictionary tables' columns plus main_language, so the
 * language flag those tables fix in code is stored here.
 */
package com.nordenex.data.database.preferences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.nordenex.data.database.dictionary.Definition

@Entity(tableName = "favorites")
data class FavoriteTable(
    @PrimaryKey
    @ColumnInfo(name = "i_rowid")
    override val index: Int?,

    @ColumnInfo(name = "search_plene")
    override val searchPlene: String?,

    @ColumnInfo(name = "search_deficient")
    override val searchDeficient: String?,

    @ColumnInfo(name = "presentation")
    override val presentation: String?,

    @ColumnInfo(name = "translation_xml")
    override val translationXml: String?,

    @ColumnInfo(name = "main_language")
    override val mainLanguage: Boolean
) : Definition {

    /**
     * Not stored even though each row here is a favorite; it still reads false after each load.
     */
    @Ignore
    override var favorite: Boolean = false
}
