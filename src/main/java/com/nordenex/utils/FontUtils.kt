/*
 * Sets a TextView's typeface from a language flag: true picks R.font.secondary_font and false
 * picks R.font.main_font.
 */
package com.nordenex.utils

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.nordenex.R

fun TextView.setFontByLanguage(mainLanguage: Boolean) {
    typeface = if (mainLanguage) {
        ResourcesCompat.getFont(context, R.font.secondary_font)
    } else {
        ResourcesCompat.getFont(context, R.font.main_font)
    }
}
