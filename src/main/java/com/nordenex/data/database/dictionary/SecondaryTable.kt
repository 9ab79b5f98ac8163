/*
 * Room entity for secondary-language rows, with the same columns as MainTable, so both tables
 * share one query shape.
 */
package com.nordenex.data.database.dictionary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** Definitions of the secondary language. */
@Entity
data class SecondaryTable(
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
    override val translationXml: String?
) : Definition {

    /**
     * Not persisted, so it reads false after every load until code sets it.
     */
    @Ignore
    override var favorite: Boolean = false

    /** Definitions of the secondary table are never of the main language. */
    @Ignore
    override var mainLanguage: Boolean = false
        /**
         * The private setter stops code outside this class from changing the flag, so these rows
         * report false unless this class changes it.
         */
        private set
}
