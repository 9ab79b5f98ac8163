package com.nordenex.screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordenex.data.database.Repo
import com.nordenex.data.database.dictionary.Definition
import com.nordenex.screen.ViewDefinition
import com.nordenex.screen.data.Translation
import com.nordenex.utils.MyXmlMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val repo: Repo,
    private val xmlMapper: MyXmlMapper
) : ViewModel() {
    // Favorites as LiveData from the repository
    private val _favorites: LiveData<List<Definition>> = repo.getFavorites()
    val favorites: LiveData<List<Definition>> = _favorites

    // Search results as MutableLiveData for local updating
    private val _results: MutableLiveData<List<Definition>> = MutableLiveData()
    private val displayFavorites = MutableLiveData(false)

    // The running search; a newer query cancels it so its results cannot overwrite newer ones
    private var searchJob: Job? = null

    // Emits the current results once both the display flag and the results are set
    private val biZipFavoritesAndSearchResults: LiveData<List<Definition>> =
        biZip(displayFavorites, _results) { _, results ->
            results
        }

    // Combined LiveData result object
    val results: LiveData<List<ViewDefinition>> = biZip(
        favorites, biZipFavoritesAndSearchResults
    ) { favorites, results ->
        mapToViewDefinitions(results, favorites)
    }

    fun search(query: String) {
        // Queries of zero or one character leave the current results unchanged.
        if (query.length > 1) {
            searchJob?.cancel()
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                // Do database search on an IO thread
                val results = repo.search(query)

                // Post result to results object on main thread, unless a newer search cancelled this one
                launch(Dispatchers.Main) {
                    _results.postValue(results)
                }
            }
        }
    }

    fun requestFavorites() {
        // If we are already displaying favorites, clear the results,
        // otherwise, display favorites
        val alreadyDisplayingFavorites = _results.value?.let { displayedResults ->
            _favorites.value?.let { favorites ->
                displayedResults.size == favorites.size && displayedResults.mapIndexed { i, res ->
                    res.presentation == favorites[i].presentation
                }.all { boolean -> boolean }
            }
        } ?: false

        if (!alreadyDisplayingFavorites) {
            _results.postValue(_favorites.value ?: listOf())
        } else {
            _results.postValue(listOf())
        }
    }

    fun toggleFavorite(definition: ViewDefinition) {
        // Results re-map through biZip when repo.getFavorites() emits.
        viewModelScope.launch(Dispatchers.IO) {
            repo.toggleFavorite(definition)
        }
    }

    // Emits transform(input1, input2) whenever either source changes and both have a value
    private inline fun <reified I1, reified I2, reified O> biZip(
        inputLiveData1: LiveData<I1>,
        inputLiveData2: LiveData<I2>,
        noinline transform: (I1, I2) -> O
    ): LiveData<O> {
        var input1: I1? = null
        var input2: I2? = null

        return MediatorLiveData<O>().apply {
            addSource(inputLiveData1) {
                input1 = it
                if (input1 != null && input2 != null) {
                    value = transform(input1!!, input2!!)
                }
            }
            addSource(inputLiveData2) {
                input2 = it
                if (input1 != null && input2 != null) {
                    value = transform(input1!!, input2!!)
                }
            }
        }
    }

    /**
     * Definitions lacking index, translationXml, presentation, searchDeficient or searchPlene, or
     * whose first r has no t entries, are dropped from the output.
     */
    private fun mapToViewDefinitions(
        data: List<Definition>,
        favorites: List<Definition>
    ): List<ViewDefinition> = when (displayFavorites.value) {
        // When displayFavorites is true, the favorites list is mapped and the search data is
        // ignored.
        true -> favorites
        else -> data
    }.mapNotNull { definition ->
        definition.index?.let { index ->
            definition.translationXml?.let { xmlString ->
                val translation: Translation = xmlMapper.readValue(xmlString)

                // Every t is stamped with the definition's main language before translation is
                // handed to ViewDefinition.
                translation.root.r.forEach {
                    it.t.forEach {
                        it.main = definition.mainLanguage
                    }
                }
                definition.presentation?.let { presentation ->
                    definition.searchDeficient?.let { searchDeficient ->
                        definition.searchPlene?.let { searchPlene ->
                            val firstRootTranslations =
                                translation.root.r.first().t.toList()
                            // The first t becomes mainTranslation and the rest become additionalTranslations.
                            // For example, [x, y, z] gives x and [y, z].
                            val additionalTranslations =
                                firstRootTranslations.drop(1)
                            val mainTranslation = firstRootTranslations.firstOrNull()
                            mainTranslation?.let {
                                ViewDefinition(
                                    index = index,
                                    translationXml = xmlString,
                                    presentation = presentation,
                                    searchDeficient = searchDeficient,
                                    searchPlene = searchPlene,
                                    additionalTranslations = additionalTranslations,
                                    mainTranslation = mainTranslation,
                                    translation = translation,
                                    favorite = favorites.map { it.index }
                                        .contains(index),
                                    mainLanguage = definition.mainLanguage
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
