/*
 * Runs the search screen: typing in the query field drives the view model's search, and its
 * results fill a RecyclerView. An explanation and a book image show when there is no query or no
 * results. Favorites can be requested from a button or through an injected LiveData flag, which is
 * reset after each use. Tapping a row opens its definition with shared-element transitions, so the
 * enter transition is held until the view is first drawn.
 */
package com.nordenex.screen.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordenex.App
import com.nordenex.R
import com.nordenex.data.database.dictionary.FreeDictionaryDatabase
import com.nordenex.databinding.FragmentMainBinding
import com.nordenex.screen.main.list.MainAdapter
import com.nordenex.screen.shared.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Assigned in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; later code reads it through safe calls.
     */
    var binding: FragmentMainBinding? = null

    val viewModel: MainViewModel by viewModels()

    /**
     * Injected flag that the observer in onViewCreated treats as a request to show favorites
     * whenever it becomes true.
     */
    @set:Inject
    var favoriteClicked: MutableLiveData<Boolean>? = null

    @set:Inject
    var dictionaryDatabase: FreeDictionaryDatabase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)

        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).activateFab()
    }

    override fun onDestroyView() {
        // The fragment outlives its view on the back stack, so the old views are let go.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = this.binding

        // Chooses the status note by App.pro; only the light version makes the note start the buy
        // flow, and the pro branch removes any click listener.
        if (App.pro) {
            binding?.versionStatusNote?.setText(R.string.pro_message)
            binding?.versionStatusNote?.setOnClickListener(null)
        } else {
            binding?.versionStatusNote?.setText(R.string.light_message)
            binding?.versionStatusNote?.setOnClickListener {
                (activity as MainActivity).startBuyProcess()
            }
        }

        // Consume the click event and show the favorites
        favoriteClicked?.observe(viewLifecycleOwner) {
            // Posting false before requesting favorites makes each true value act once; the posted
            // false reaches this observer later and is ignored.
            if (it) {
                favoriteClicked?.postValue(false)
                viewModel.requestFavorites()
            }
        }

        // Paired with the one-shot pre-draw listener below, so shared elements are matched only
        // once the list views exist.
        postponeEnterTransition()

        // clickListener registers four views of the tapped row under their own transition names,
        // hides the keyboard and opens the definition; zoomListener passes the presentation, the
        // first definition's trans and taatik, and mainLanguage to the detailed screen.
        val mainAdapter = MainAdapter(
            clickListener = {
                definition, mainItemBinding ->

                val extras = FragmentNavigator.Extras.Builder()
                    .addSharedElement(
                        mainItemBinding.mainItemContainer,
                        mainItemBinding.mainItemContainer.transitionName
                    )
                    .addSharedElement(
                        mainItemBinding.mainItemTitle,
                        mainItemBinding.mainItemTitle.transitionName
                    )
                    .addSharedElement(
                        mainItemBinding.mainItemPhonetic,
                        mainItemBinding.mainItemPhonetic.transitionName
                    )
                    .addSharedElement(
                        mainItemBinding.mainItemTranslation,
                        mainItemBinding.mainItemTranslation.transitionName
                    ).build()

                showSoftwareKeyboard(false)

                findNavController().navigate(MainFragmentDirections.actionMainToDefinition(definition), extras)
            },
            favoriteListener = {
                viewModel.toggleFavorite(it)
            },
            zoomListener = {
                val action = MainFragmentDirections.actionMainToDetailedFragment(
                    it.presentation,
                    it.firstTranslationFirstDefinition().trans,
                    it.firstTranslationFirstDefinition().taatik,
                    it.mainLanguage)
                findNavController().navigate(action)
            })

        viewModel.results.observe(viewLifecycleOwner) {

            // Results decide the background: any result hides it, and an empty list shows it
            // again.
            if (it.isNotEmpty()) {
                binding?.let { mainBinding ->
                    mainBinding.hideBackground()
                }
            } else {
                binding?.let { mainBinding ->
                    mainBinding.showBackground()
                }
            }

            mainAdapter.submitList(it)
        }

        binding?.mainList?.adapter = mainAdapter
        binding?.mainList?.setHasFixedSize(false)
        binding?.mainList?.layoutManager = LinearLayoutManager(requireContext())

        // Resume the postponed shared-element transition once, when the view is about to draw;
        // the listener then removes itself and lets the pending draw go ahead.
        OneShotPreDrawListener.add(view) {
            startPostponedEnterTransition()
        }

        binding?.let { mainBinding ->
            mainBinding.mainQuery.setOnEditorActionListener { _, _, _ ->
                showSoftwareKeyboard(false)

                true
            }

            mainBinding.mainQueryClear.setOnClickListener {
                // Setting empty text fires afterTextChanged, whose empty branch clears the list
                // and hides this clear button.
                mainBinding.mainQuery.setText("")
                showSoftwareKeyboard(false)
            }

            mainBinding.btnFavorite1.setOnClickListener {

                // Clearing first runs the watcher's empty branch, and the favorites then arrive
                // through the results observer.
                mainBinding.mainQuery.setText("")

                viewModel.requestFavorites()
            }
        }

        viewModel.favorites.observe(viewLifecycleOwner) {
            // The favorites button shows only while at least one favorite exists.
            binding?.btnFavorite1?.visibility = if (it.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
        }

        binding?.let { mainBinding ->
            mainBinding.mainQuery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null or empty text counts as length 0. For "ab", the background hides, the
                    // adapter gets the query, a search starts and the clear button appears.
                    if ((s?.length ?: 0) > 0) {
                        mainBinding.hideBackground()

                        mainAdapter.query = s.toString()

                        viewModel.search(s.toString())

                        mainBinding.mainQueryClear.visibility = VISIBLE
                    } else {
                        mainBinding.showBackground()

                        mainAdapter.query = ""
                        // The empty list is submitted directly, so old results vanish without
                        // waiting for the view model.
                        mainAdapter.submitList(emptyList())

                        mainBinding.mainQueryClear.visibility = GONE
                    }
                }
            })
        }
    }

    /**
     * The explanation and book image are always shown or hidden together.
     */
    private fun FragmentMainBinding.showBackground() {
        mainExplanation.visibility = VISIBLE
        bookImage.visibility = VISIBLE
    }

    private fun FragmentMainBinding.hideBackground() {
        mainExplanation.visibility = GONE
        bookImage.visibility = GONE
    }
}
