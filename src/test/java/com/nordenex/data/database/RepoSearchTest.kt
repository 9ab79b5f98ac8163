package com.nordenex.data.database

import android.database.sqlite.SQLiteDatabase
import com.nordenex.App
import com.nordenex.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepoSearchTest {
    /** Repo from the Hilt graph, searched off the main thread as the app does. */
    private fun search(query: String) = runBlocking(Dispatchers.IO) {
        (RuntimeEnvironment.getApplication() as App).repo.search(query).map { it.presentation to it.mainLanguage }
    }

    @Test
    fun foldsFinalLettersAccentsAndCase() {
        // "שלום" ends in a final letter; the stored search text is "שלומ".
        assertEquals(listOf("שָׁלוֹם" to false), search("שלום"))
        assertEquals(listOf("book", "bookcase", "bookshop", "notebook").map { it to true }, search("Bôok"))
    }

    @Test
    fun ordersByMatchPositionThenSearchText() {
        // "ar" is at 4 in library and at 7 in dictionary: position wins over alphabetical order.
        assertEquals(listOf("library", "dictionary"), search("ar").map { it.first })
        // Same position: by search text (ספר < ספריה < ספרנ), not by index or shown text.
        assertEquals(listOf("סֵפֶר", "סִפְרִיָּה", "סַפְרָן"), search("ספר").map { it.first })
    }

    @Test
    fun freeDictionaryLacksProWords() {
        assertEquals(emptyList<Pair<String, Boolean>>(), search("booklet"))
    }

    @Test
    fun proDictionaryFileAtDeclaredVersionIsKeptAndLooksUpHebrewByPresentation() {
        // A pro dictionary file already at the declared schema version 3, with one Hebrew row added.
        val app = RuntimeEnvironment.getApplication()
        val file = app.getDatabasePath("database-pro").apply { parentFile!!.mkdirs() }
        app.assets.open("DictionaryPro.sql").use { input -> file.outputStream().use { input.copyTo(it) } }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL(
                "INSERT INTO AHebEng (ValueForSearchPleneSpelling, ValueForSearchDeficientSpelling, ValueForPresentation, TranslationsXml) VALUES (?, ?, ?, ?)",
                arrayOf("זברה", "זברה", "זֶבְּרָה", "<r name=\"זֶבְּרָה\"><t trans=\"zebra\"></t></r>")
            )
            db.version = 3
        }
        val dao = DatabaseModule().provideProDatabase(app).esDao()
        val found = runBlocking(Dispatchers.IO) { dao.byPresentations(listOf("זֶבְּרָה", "סֵפֶר", "book")) }
        assertEquals(setOf("זֶבְּרָה", "סֵפֶר"), found.map { it.presentation }.toSet())
    }
}
