/*
 * A RecyclerView row that shows one translation and its phonetic text, with buttons to zoom, speak
 * and copy it. The click listeners are attached once, in init, and read the `item` field, which
 * `bind` replaces each time the row is reused. Because of this, `bind` must run before any click,
 * or the lateinit read throws. The constructor's `index` is used only to build the shared-element
 * transition names on the row at adapter position 0.
 */
package com.nordenex.screen.definition

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.MAIN_TABLE_LANG
import com.nordenex.R
import com.nordenex.databinding.ItemDefinitionToolbarBinding
import com.nordenex.screen.data.ActualTranslation
import com.nordenex.screen.shared.MainActivity
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import com.nordenex.utils.removeBracketsClipboard
import com.nordenex.utils.removeBracketsTTS
import com.nordenex.utils.replaceDisplaySubstrings
import com.nordenex.utils.setFontByLanguage

class DefinitionToolbarViewHolder(
    private val binding: ItemDefinitionToolbarBinding,
    val index: Int,
    private val zoomListener: (item: ActualTranslation) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by all three click listeners, so clicks always act on the most recently
     * bound entry.
     */
    private lateinit var item: ActualTranslation

    init {
        binding.zoomLandscapeButton.setOnClickListener { zoomListener(item) }
        // Unwraps the view's context exactly once to reach MainActivity. If that base context is
        // not MainActivity, the click does nothing. The text is spoken in MAIN_TABLE_LANG after
        // removeBracketsTTS has processed it.
        binding.ttsButton.setOnClickListener {
            (it.context as? ContextWrapper)?.baseContext?.let { context ->
                (context as? MainActivity)?.speak(
                    MAIN_TABLE_LANG,
                    removeBracketsTTS(item.trans)
                )
            }
        }
        // The clipboard service is cast as nullable, and the clip is set only when the service
        // exists. The toast is shown in either case.
        binding.copyButton.setOnClickListener {
            val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as
                    ClipboardManager?
            val clip = ClipData.newPlainText(
                "label",
                removeBracketsClipboard(removeBracketsClipboard(item.trans))
            )
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                it.context,
                R.string.translation_copied, Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun bind(item: ActualTranslation) {
        this.item = item
        binding.apply {
            if (item.main) {
                ttsButton.visibility = View.GONE
            } else {
                ttsButton.visibility = View.VISIBLE
            }
            // Only the first row gets transition names, and both names carry the index suffix; for
            // index 3 this gives "definitionItemPhonetic3" and "definitionItemTranslation3".
            if (adapterPosition == 0) {
                ViewCompat.setTransitionName(mainItemTranslation, "definitionItemPhonetic$index")
                ViewCompat.setTransitionName(mainItemPhonetic, "definitionItemTranslation$index")
            }
            // The two views get opposite font choices: the translation uses !main and the phonetic
            // text uses main.
            mainItemTranslation.setFontByLanguage(!item.main)
            mainItemPhonetic.setFontByLanguage(item.main)
            // The translation goes through setHighlightedHtml, while the phonetic text is assigned
            // as plain text.
            mainItemTranslation.setHighlightedHtml(item.trans.replaceDisplaySubstrings())
            mainItemPhonetic.text = item.taatik.replaceDisplaySubstrings()
        }
    }
}
