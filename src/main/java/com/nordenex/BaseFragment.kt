/*
 * Base fragment with Hilt injection and a helper that hides the soft keyboard from the activity's
 * focused view.
 */
package com.nordenex

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

    // Always hides the keyboard; showKeyboard is not used
    fun showSoftwareKeyboard(showKeyboard: Boolean) {
        // If the activity or focused view is null, the !! throws and the empty catch makes the
        // call a no-op.
        try {
            val fragmentActivity: Activity = activity!!
            val inputMethodManager =
                fragmentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = fragmentActivity.currentFocus!!
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (exc: Exception) {
        }
    }
}
