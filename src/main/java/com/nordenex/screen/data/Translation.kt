/*
 * Parcelable top-level holder wrapping the OuterRoot tree of translation groups.
 */
package com.nordenex.screen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class Translation(val root: OuterRoot) : Parcelable
