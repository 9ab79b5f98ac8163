/*
 * Shows one definition row and forwards its user actions. Click handlers are attached once in init
 * and read the item field, which bind replaces each time the holder is reused, so bind must run
 * before any click is handled. Bind picks fonts by language, sets per-index transition names,
 * highlights the query in the title, translation and phonetic, and shows a plural count of further
 * definitions.
 */
package com.nordenex.screen.main.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.MAIN_TABLE_LANG
import com.nordenex.R
import com.nordenex.databinding.ItemDefinitionBinding
import com.nordenex.screen.ViewDefinition
import com.nordenex.screen.shared.MainActivity
import com.nordenex.utils.removeBracketsClipboard
import com.nordenex.utils.removeBracketsTTS
import com.nordenex.utils.setFontByLanguage
import com.nordenex.utils.ViewUtils.setBooleanVisibility
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import com.nordenex.utils.ViewUtils.setHighlightedTaatikHtml

class MainDefinitionViewHolder(
    private val binding: ItemDefinitionBinding,
    private val listener: (item: ViewDefinition, binding: ItemDefinitionBinding) -> Unit,
    private val favoriteListener: (item: ViewDefinition) -> Unit,
    private val zoomListener: (item: ViewDefinition) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: ViewDefinition

    init {
        binding.root.setOnClickListener {
            // Row taps pass through only while the more indicator is showing, which happens when
            // the item has more than one definition or more than one first-translation definition.
            if (binding.mainItemMoreIndicator.visibility == View.VISIBLE) {
                listener(item, binding)
            }
        }
        binding.favoriteButton.setOnClickListener { favoriteListener(item) }
        binding.zoomLandscapeButton.setOnClickListener { zoomListener(item) }
        binding.ttsButton.setOnClickListener { click: View ->
            val activity = (click.context as? ContextWrapper)?.baseContext as? MainActivity
            activity?.speak(MAIN_TABLE_LANG, removeBracketsTTS(item.firstTranslationFirstDefinition().trans))
        }
        binding.copyButton.setOnClickListener { click: View ->
            val clipboard = click.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText("label", removeBracketsClipboard(item.firstTranslationFirstDefinition().trans))
            clipboard?.setPrimaryClip(clip)
            // The toast appears even when the clipboard service was null and nothing was copied.
            Toast.makeText(click.context, R.string.translation_copied, Toast.LENGTH_SHORT).show()
        }
    }

    fun bind(item: ViewDefinition, query: String){
        this.item = item

        val i = item.index
        // Items in the main language get no speech button.
        if (item.mainLanguage) binding.ttsButton.visibility = View.GONE else binding.ttsButton.visibility = View.VISIBLE
        if (item.favorite) binding.favoriteButton.setImageResource(R.drawable.ic_favorite) else binding.favoriteButton.setImageResource(R.drawable.ic_not_favorite)

        binding.mainItemTitle.setFontByLanguage(item.mainLanguage)
        // The translation is in the opposite language to the title, hence the negated flag.
        binding.mainItemTranslation.setFontByLanguage(!item.mainLanguage)
        binding.mainItemPhonetic.setFontByLanguage(item.mainLanguage)

        // The index suffix keeps transition names unique per row, so shared-element transitions
        // pair the right views.
        binding.mainItemTitle.transitionName = "definitionItemTitle$i"
        binding.mainItemTranslation.transitionName = "definitionItemTranslation$i"
        binding.mainItemPhonetic.transitionName = "definitionItemPhonetic$i"
        binding.mainItemContainer.transitionName = "definitionItemToolbar$i"

        binding.mainItemTitle.setHighlightedHtml(item.presentation, query)

        val otherDefinitions = item.definitions()
        val otherTranslations = item.firstTranslationAllDefinitions()
        val firstTranslation = item.firstTranslationFirstDefinition()
        // Subtracts the one shown entry from each list: 3 definitions and 2 translations give 3,
        // while 1 and 1 give 0, in which case the indicator is hidden.
        val numberOfOtherDefinitions = otherTranslations.size + otherDefinitions.size - 2

        binding.mainItemTranslation.setHighlightedHtml(firstTranslation.trans, query)
        binding.mainItemPhonetic.setHighlightedTaatikHtml(firstTranslation.taatik, query)
        binding.mainItemMoreIndicator.setBooleanVisibility(otherDefinitions.size > 1 || otherTranslations.size > 1)
        // The count picks both the plural form and the number inserted into it.
        binding.mainItemMoreIndicator.text = binding.root.resources.getQuantityString(R.plurals.mainItemMoreIndicatorText, numberOfOtherDefinitions, numberOfOtherDefinitions)
    }
}
