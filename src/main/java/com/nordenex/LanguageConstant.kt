/*
 * Dictionary table names with their locales, the product id and underline markers.
 */
package com.nordenex

import java.util.Locale

const val MAIN_TABLE = "BEngHeb"
val MAIN_TABLE_LANG: Locale = Locale.ENGLISH
const val SECONDARY_TABLE = "AHebEng"
val SECONDARY_TABLE_LANG = Locale("iw")
const val PRODUCT_ID = "engbusdict_pro"
val UNDERLINE_CHARS = listOf("%")
