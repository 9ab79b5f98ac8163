/*
 * Binds one ActualTranslation to an additional-definition row, with buttons to zoom, speak and
 * copy the translation. The click listeners are attached once in init and read the item field,
 * which bind replaces each time the holder is reused.
 */
package com.nordenex.screen.definition

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.MAIN_TABLE_LANG
import com.nordenex.R
import com.nordenex.databinding.ItemDefinitionAdditionalBinding
import com.nordenex.screen.data.ActualTranslation
import com.nordenex.screen.shared.MainActivity
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import com.nordenex.utils.removeBracketsClipboard
import com.nordenex.utils.removeBracketsTTS
import com.nordenex.utils.replaceDisplaySubstrings
import com.nordenex.utils.setFontByLanguage

class DefinitionSubViewHolder(
    private val binding: ItemDefinitionAdditionalBinding,
    private val zoomListener: (actualTranslation: ActualTranslation) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind, so a click that arrives before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: ActualTranslation

    init {
        binding.zoomLandscapeButton.setOnClickListener {
            zoomListener(item)
        }

        binding.ttsButton.setOnClickListener {
            // The activity is expected to be the base context of the view's context wrapper
            val context = (it.context as? ContextWrapper)?.baseContext
            // If the base context is not a MainActivity, activity is null and the tap does
            // nothing.
            val activity = context as? MainActivity
            activity?.speak(MAIN_TABLE_LANG, removeBracketsTTS(item.trans))
        }

        binding.copyButton.setOnClickListener {
            val clipboard =
                it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", removeBracketsClipboard(removeBracketsTTS(item.trans)))
            // With no clipboard service nothing is copied, but the toast below still appears.
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(it.context, R.string.translation_copied, Toast.LENGTH_SHORT).show()
        }
    }

    fun bind(item: ActualTranslation) {
        this.item = item

        // The speak button is hidden for main items and shown for all others.
        if (item.main) {
            binding.ttsButton.visibility = View.GONE
        } else {
            binding.ttsButton.visibility = View.VISIBLE
        }

        // The translation receives the opposite language flag from the title and the phonetic
        // line.
        binding.mainItemTitle.setFontByLanguage(item.main)
        binding.mainItemTranslation.setFontByLanguage(!item.main)
        binding.mainItemPhonetic.setFontByLanguage(item.main)
        binding.mainItemTitle.text = item.name.replaceDisplaySubstrings()
        binding.mainItemTranslation.setHighlightedHtml(item.trans.replaceDisplaySubstrings())
        binding.mainItemPhonetic.text = item.taatik.replaceDisplaySubstrings()
    }
}
