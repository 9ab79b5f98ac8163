/*
 * Dialog with the thank-you layout that appears at most once while the Prefs flag stays set:
 * show() sets the flag before displaying, and later calls do nothing.
 */
package com.nordenex.screen.shared

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.nordenex.R
import com.nordenex.data.prefs.Prefs

class ThankYouDialog(context: Context, val prefs: Prefs) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_thank_you)
    }

    override fun show() {
        if (!prefs.shownThankYou()) {
            prefs.shownThankYou(true)
            super.show()
        }
    }
}
