/*
 * Parcelable group of translation entries under one name, kept in a mutable list.
 */
package com.nordenex.screen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class InnerRoot(
    val t: MutableList<ActualTranslation>,
    val name: String,
) : Parcelable
