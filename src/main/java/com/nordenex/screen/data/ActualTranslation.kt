/*
 * Parcelable translation entry; main sits outside the constructor, so parceling and equals ignore
 * it.
 */
package com.nordenex.screen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ActualTranslation(
    val id: String,
    val transType: String,
    val taatik: String,
    val trans: String,
    val name: String
) : Parcelable {
    var main = false
}
