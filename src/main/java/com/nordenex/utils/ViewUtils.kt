/*
 * View helpers for search results: toggling visibility, and showing a title with the query
 * enlarged and coloured and with an underline character marked. setHighlightedHtml removes "%",
 * applies display substitutions and calls constructHighlightedHtml. That function tries a
 * case-insensitive match on search-substituted text and falls back to getStartAndEnd, a character
 * walk that allows extra characters inside a match. underline then adds an UnderlineSpan to the
 * same SpannableString before it becomes the text.
 */
package com.nordenex.utils

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.nordenex.LETTERS_WITH_VOWELIZATION
import com.nordenex.R
import com.nordenex.UNDERLINE_CHARS

object ViewUtils {

    /**
     * Size factor for RelativeSizeSpan: matched text is drawn at 1.3 times the surrounding size.
     */
    private const val PROPORTION = 1.3f

    //region setVisibility
    fun View.setBooleanVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
    //endregion

    //region setHighlightedHtml

    fun TextView.setHighlightedHtml(
        title: String,
        query: String? = null,
        @ColorRes colorResource: Int = R.color.highlighted_search_result
    ) {
        val default = SpannableString(title.replace("%", ""))
        // With a null query the text is the title minus "%" and gets no display substitutions;
        // only the highlighted path applies replaceDisplaySubstrings.
        val newTitle = query?.let {
            val displayTitle = title.replace("%", "").replaceDisplaySubstrings()
            constructHighlightedHtml(displayTitle, it, ContextCompat.getColor(context, colorResource))
        } ?: default
        underline(title, newTitle)
        text = newTitle
    }

    fun TextView.setHighlightedTaatikHtml(
        title: String,
        query: String? = null,
        @ColorRes colorResource: Int = R.color.highlighted_search_result
    ) {
        val default = SpannableString(title.replace("%", ""))
        val newTitle = query?.let {
            val displayTitle = title.replace("%", "").replaceDisplaySubstrings()
            constructHighlightedHtml(displayTitle, it, ContextCompat.getColor(context, colorResource))
        } ?: default
        underline(title, newTitle)
        text = newTitle
    }

    private fun underline(title: String, newTitle: SpannableString) {
        // Only the first UNDERLINE_CHARS entry found in the title gets a span.
        val char = UNDERLINE_CHARS.firstOrNull { it in title }
        if (char != null) {
            underlineForChar(title, newTitle, char)
        }
    }

    private fun underlineForChar(title: String, newTitle: SpannableString, char: String) {
        try {
            // The span runs from the character to one before " [", or to length - 1. setSpan
            // rejects reversed or out-of-range bounds, as when the title has "[" with no space
            // before it (end -2). In that case the catch leaves the text without an underline.
            if (title.contains(char) && title.contains("[")) {
                newTitle.setSpan(
                    UnderlineSpan(),
                    title.indexOf(char),
                    title.indexOf(" [") - 1,
                    0
                )
            } else if (title.contains(char)) {
                newTitle.setSpan(
                    UnderlineSpan(),
                    title.indexOf(char),
                    title.length - 1,
                    0
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun constructHighlightedHtml(title: String, query: String, @ColorInt color: Int): SpannableString {
        // Returning early here also keeps getStartAndEnd from running, since its first step reads
        // first[0].
        if (title.isEmpty()) {
            return SpannableString.valueOf("")
        }
        val spannable = SpannableString(title)
        // Both sides pass through the search substitution map before a case-insensitive search,
        // while the span length is the raw query length.
        val ind = title.replaceSearchSubstrings().indexOf(query.replaceSearchSubstrings(), ignoreCase = true)
        // With no direct match, fall back to the character walk on the substituted strings.
        if (ind == -1) {
            return constructHebrewHighlightedHtml(
                title.replaceSearchSubstrings(), query.replaceSearchSubstrings(), spannable, color
            )
        }
        val end = ind + query.length
        spannable.setSpan(RelativeSizeSpan(PROPORTION), ind, end, 0)
        spannable.setSpan(ForegroundColorSpan(color), ind, end, 0)
        return spannable
    }

    private fun constructHebrewHighlightedHtml(
        first: String,
        second: String,
        spannableString: SpannableString,
        @ColorInt color: Int
    ): SpannableString {
        val (start, end) = getStartAndEnd(first, second)
        if (start > -1 && end > -1) {
            spannableString.setSpan(RelativeSizeSpan(PROPORTION), start, end, 0)
            spannableString.setSpan(ForegroundColorSpan(color), start, end, 0)
        }
        return spannableString
    }

    /**
     * Finds the span of first that matches second in order. Extra characters of first inside a
     * match are skipped, unless they are in LETTERS_WITH_VOWELIZATION, which restarts the search.
     * Example: first "shalom", second "alo": 's' and 'h' mismatch, 'a' sets start 2, then 'l' and
     * 'o' push end to 5, giving (2, 5). first must be non-empty.
     */
    fun getStartAndEnd(first: String, second: String): Pair<Int, Int> {
        var firstCounter = 0
        var secondCounter = 0

        var start = -1
        var end = -1

        var firstActual: Char
        var secondActual: Char

        do {

            firstActual = first[firstCounter]
            // an empty query has nothing to match
            secondActual = second.getOrNull(secondCounter) ?: return Pair(start, firstCounter + 1)

            when {
                // While nothing matches yet, a mismatch advances only first and keeps second at
                // its start.
                start == -1 -> {
                    when (firstActual) {
                        secondActual -> {
                            ++firstCounter
                            ++secondCounter

                            start = firstCounter - 1
                            end = firstCounter
                        }
                        else -> { // reset
                            ++firstCounter

                            secondCounter = 0
                        }
                    }
                }
                firstActual == secondActual -> {
                    ++firstCounter
                    ++secondCounter

                    end = firstCounter
                }
                // A mismatch on a listed letter drops the partial match without advancing
                // firstCounter, so the same character is compared again with second[0].
                firstActual in LETTERS_WITH_VOWELIZATION -> {
                    start = -1
                    end = -1

                    secondCounter = 0
                }
                else -> {
                    // Other mismatching characters are skipped and stay inside the span: "abxc"
                    // against "abc" gives (0, 4) when x is not a listed letter.
                    ++firstCounter
                }
            }

        } while (firstCounter < first.length && secondCounter < second.length)
        // If first runs out before second is fully matched, the partial start and end are still
        // returned.
        return Pair(start, end)
    }

    //endregion
    private fun constructHebrewHighlightedHtmlRecursive(
        first: String, second: String, spannableString: SpannableString, position: Int, @ColorInt color: Int
    ): SpannableString {

        val firstLetter = second.substring(0, 1)
        val index = first.indexOfFirst { firstLetter(second, it.toString(), firstLetter) }
        if (index < 0) {
            return spannableString
        }
        spannableString.setSpan(
            RelativeSizeSpan(PROPORTION), index + position, index + position + 1, 0
        )
        spannableString.setSpan(
            ForegroundColorSpan(color), index + position, index + position + 1, 0
        )
        if (second.length == 1) {
            return spannableString
        }
        val newTitle = first.substring(index)
        val newQuery = second.substring(1)
        return constructHebrewHighlightedHtmlRecursive(newTitle, newQuery, spannableString, 0, color)
    }

    private fun firstLetter(second: String, firstLetter: String, letter: String): Boolean {
        if (firstLetter != letter) {
            return false
        }
        if (second.length == 1) {
            return true
        }
        return true
    }

}
