/*
 * Searches the dictionary through two DAOs, merges and ranks their hits, and manages favorites
 * kept in a separate database. On every call, App.pro decides whether the DAOs come from the pro
 * or the free database. search normalizes the term with replaceSearchSubstrings and lowercasing,
 * wraps it in wildcards, then orders the combined hits with a chain of stable sorts. Favorites are
 * matched by presentation text when toggled, and the live favorites list flags every item as a
 * favorite.
 */
package com.nordenex.data.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.nordenex.App
import com.nordenex.data.database.dictionary.Definition
import com.nordenex.data.database.dictionary.FreeDictionaryDatabase
import com.nordenex.data.database.dictionary.MainDao
import com.nordenex.data.database.dictionary.ProDictionaryDatabase
import com.nordenex.data.database.dictionary.SecondaryDao
import com.nordenex.data.database.preferences.FavoriteTable
import com.nordenex.data.database.preferences.PrologDatabase
import com.nordenex.screen.ViewDefinition
import com.nordenex.utils.replaceSearchSubstrings
import java.util.Locale
import javax.inject.Inject

class Repo @Inject constructor(
    private val freeDatabase: FreeDictionaryDatabase,
    private val proDictionaryDatabase: ProDictionaryDatabase,
    prologDatabase: PrologDatabase
    ) {

    private val favoriteDao = prologDatabase.favoriteDao()

    /**
     * This is evaluated on each call, so once a purchase sets App.pro, later searches use the pro
     * database without recreating Repo.
     */
    private fun seDao(): MainDao = if (App.pro) proDictionaryDatabase.seDao() else freeDatabase.seDao()
    private fun esDao(): SecondaryDao = if (App.pro) proDictionaryDatabase.esDao() else freeDatabase.esDao()


    fun queryFavorites(): List<Definition> {
        return favoriteDao.getAll()
    }


    fun search(arg: String): List<Definition> {
        val replaced = arg.replaceSearchSubstrings().lowercase(Locale.getDefault())
        // The % wildcards surround the term, so for example ab becomes %ab%.
        val searchArg = "%$replaced%"
        val resultsSe = seDao().searchQuery(searchArg)
        val resultsEs = esDao().searchQuery(searchArg)
        // Hits from both DAOs are concatenated without removing duplicates.
        val allResults = resultsSe + resultsEs

        // Sorts are stable: the last one decides, earlier ones break ties
        return allResults
            .sortedBy { item -> (item.searchPlene?.length != item.searchDeficient?.length) }
            .sortedBy { item -> val inDeficient = item.searchDeficient?.replaceSearchSubstrings()?.contains(replaced) ?: false
                // The weakest key, sorted just above, puts entries whose two forms have equal
                // length first, since false sorts before true. This next key is the length of
                // whichever form contains the term, checking the deficient form first, and null
                // lengths sort before any number.
                if (inDeficient) item.searchDeficient?.length else item.searchPlene?.length
            }
            .sortedBy { item -> val inDeficient = item.searchDeficient?.replaceSearchSubstrings()?.contains(replaced) ?: false
                // The third-strongest key is the matched form itself, compared alphabetically.
                if (inDeficient) item.searchDeficient else item.searchPlene
            }
            .sortedBy { item -> val inPlene = item.searchPlene?.replaceSearchSubstrings()?.contains(replaced) ?: false
                // The strongest key checks the plene form first, unlike the keys above, and uses
                // its normalized text.
                val result = if (inPlene) item.searchPlene?.replaceSearchSubstrings()
                    else item.searchDeficient?.replaceSearchSubstrings()
                // For example, a search for ab gives 0 for abc and 2 for xxab, so abc ranks first.
                // A form without the term gives -1, which sorts ahead of every match.
                getPosition(replaced, result)
            }
    }

    // Index of arg in result, or 100 when there is no text to look in
    private fun getPosition(arg: String, result: String?): Int = result?.indexOf(arg) ?: 100


    /**
     * Only presentation is used to find an existing favorite, so a match is removed rather than
     * added a second time.
     */
    fun toggleFavorite(definition: ViewDefinition) {
        val list = listOf(definition.presentation)
        if (favoriteDao.get(list).isNotEmpty()) {
            favoriteDao.remove(list)
        } else {
            favoriteDao.insert(
                FavoriteTable(
                    definition.index,
                    definition.searchPlene,
                    definition.searchDeficient,
                    definition.presentation,
                    definition.translationXml,
                    definition.mainLanguage
                )
            )
        }
    }


    fun getFavorites(): LiveData<List<Definition>> {
        // The favorite flag is set on copies, so the items returned by the DAO are left unchanged.
        // queryFavorites returns items without this flag.
        return favoriteDao.getAllLive().map { list ->
            list.map { item -> item.copy().apply { this.favorite = true } }
        }
    }


}
