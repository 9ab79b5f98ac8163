/*
 * Room entity for main-language rows; the two @Ignore fields are never stored, so every loaded row
 * starts with favorite false and mainLanguage true.
 */
package com.nordenex.data.database.dictionary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** Definitions of the main language. */
@Entity
data class MainTable(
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
     * Room leaves this false after every query, so favorite state has to be set in memory once
     * rows are loaded.
     */
    @Ignore
    override var favorite: Boolean = false

    @Ignore
    override val mainLanguage = true
}
