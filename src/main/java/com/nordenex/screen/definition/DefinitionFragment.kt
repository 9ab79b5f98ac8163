/*
 * Shows one definition passed in through navigation arguments: its highlighted title, the first
 * translation group in a toolbar list, and the entries of every later group flattened into a
 * second list. A tap in either list opens the detailed screen with that entry's translation,
 * transcription and main flag. Transition names carry the definition index, so the shared-element
 * move transition set up in onCreate can match the views on the screen it came from. The binding
 * is created in onCreateView and must exist before onViewCreated reads it.
 */
package com.nordenex.screen.definition

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordenex.databinding.FragmentDefinitionBinding
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import com.nordenex.utils.replaceDisplaySubstrings
import com.nordenex.utils.setFontByLanguage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class DefinitionFragment : Hilt_DefinitionFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentDefinitionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefinitionBinding.inflate(inflater, container, false)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            val definition = DefinitionFragmentArgs.fromBundle(requireArguments()).definition

            // Toolbar taps use the definition's presentation as the title, while taps in the lower
            // list use each entry's own name.
            val toolbarAdapter = DefinitionToolbarAdapter(definition.index) {
                val directions =
                    DefinitionFragmentDirections.actionDefinitionToDetailedFragment(
                        title = definition.presentation.replaceDisplaySubstrings(),
                        translation = it.trans,
                        transcription = it.taatik,
                        main = it.main
                    )
                findNavController().navigate(directions)
            }
            val definitionAdapter = DefinitionSubAdapter {
                val directions =
                    DefinitionFragmentDirections.actionDefinitionToDetailedFragment(
                        title = it.name.replaceDisplaySubstrings(),
                        translation = it.trans,
                        transcription = it.taatik,
                        main = it.main
                    )
                findNavController().navigate(directions)
            }

            definitionListToolbar.adapter = toolbarAdapter
            definitionListToolbar.layoutManager = LinearLayoutManager(requireContext())
            definitionList.layoutManager = LinearLayoutManager(requireContext())
            definitionList.adapter = definitionAdapter
            definitionBack.setOnClickListener { findNavController().popBackStack() }

            // first() throws when r is empty, so the arguments must carry at least one group.
            val item = definition.translation.root.r.first()
            val translations = item.t

            // The index suffix keeps these names unique per definition, so they must match the
            // names given to the source views.
            ViewCompat.setTransitionName(toolbar, "definitionItemToolbar" + definition.index)
            ViewCompat.setTransitionName(
                definitionItemTitle, "definitionItemTitle" + definition.index
            )

            definitionItemTitle.setHighlightedHtml(
                definition.presentation.replaceDisplaySubstrings()
            )
            definitionItemTitle.setFontByLanguage(definition.mainLanguage)

            toolbarAdapter.submitList(translations)

            // Skips the first group, which is already shown in the toolbar; for example, groups
            // [A, B, C] give B's entries followed by C's, and a single group leaves this list
            // empty.
            val actualTranslations =
                definition.translation.root.r.drop(1).map { it.t }.flatten()

            definitionAdapter.submitList(actualTranslations)
        }
    }
}
