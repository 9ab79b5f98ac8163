/*
 * Parcelable wrapper for a mutable list of named translation groups.
 */
package com.nordenex.screen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class OuterRoot(val r: MutableList<InnerRoot>) : Parcelable
