/*
 * Shows one entry on a landscape screen: title, translation and transcription, all taken from the
 * navigation arguments, plus back, speak and copy buttons. onCreateView inflates the binding and
 * forces landscape. onViewCreated fills the views and wires the buttons, and onDestroy switches
 * the activity back to portrait. The binding is lateinit, so it may be read only after
 * onCreateView has assigned it.
 */
package com.nordenex.screen.detailed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.nordenex.MAIN_TABLE_LANG
import com.nordenex.R
import com.nordenex.databinding.FragmentDetailedBinding
import com.nordenex.screen.shared.MainActivity
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import com.nordenex.utils.removeBracketsClipboard
import com.nordenex.utils.removeBracketsTTS
import com.nordenex.utils.replaceDisplaySubstrings
import com.nordenex.utils.setFontByLanguage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailedFragment : Hilt_DetailedFragment(R.layout.fragment_detailed) {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentDetailedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailedBinding.inflate(inflater, container, false)
        // Runs every time the view is created, so a recreated view requests landscape again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return binding.root
    }

    override fun onDestroy() {
        // Sets portrait whatever orientation was in effect before this screen opened.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if any of the four arguments is missing, or if a string
        // argument is null.
        val args = DetailedFragmentArgs.fromBundle(requireArguments())
        binding.apply {
            // The title and transcription share the main-language font, and the translation gets
            // the opposite font.
            detailedItemTitle.setFontByLanguage(args.main)
            detailedItemTranslation.setFontByLanguage(!args.main)
            detailedItemPhonetic.setFontByLanguage(args.main)
            detailedItemTitle.setHighlightedHtml(args.title.replaceDisplaySubstrings())
            detailedItemTranslation.setHighlightedHtml(
                args.translation.replaceDisplaySubstrings()
            )
            detailedItemPhonetic.setHighlightedHtml(
                args.transcription.replaceDisplaySubstrings()
            )
            // Popping the back stack leaves this screen; the orientation goes back to portrait
            // only when onDestroy runs.
            detailedBack.setOnClickListener {
                findNavController().popBackStack()
            }
            if (args.main) {
                ttsButton.visibility = View.GONE
            } else {
                ttsButton.visibility = View.VISIBLE
            }
            // Uses a hard cast, so a click throws if the fragment is hosted by any activity other
            // than MainActivity.
            ttsButton.setOnClickListener {
                (activity as MainActivity).speak(
                    MAIN_TABLE_LANG,
                    removeBracketsTTS(args.translation)
                )
            }
            // Unlike the toolbar row, this applies removeBracketsClipboard once. The toast appears
            // even when no clipboard service was returned.
            copyButton.setOnClickListener {
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", removeBracketsClipboard(args.translation))
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(it.context, R.string.translation_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
