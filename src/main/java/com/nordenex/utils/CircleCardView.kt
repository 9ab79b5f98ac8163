/*
 * Card view that limits its corner radius to half its smaller side, so a large radius gives a
 * circle or pill shape.
 */
package com.nordenex.utils

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import kotlin.math.min

class CircleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    override fun setRadius(radius: Float) {
        // Example: a 100x60 view with radius 40 exceeds 30, so 30f is used. Before layout, width
        // and height are 0, so any positive radius becomes 0.
        super.setRadius(if (radius > height / 2 || radius > width / 2) min(height, width) / 2f else radius)
    }

}
