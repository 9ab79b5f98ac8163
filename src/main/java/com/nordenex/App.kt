/*
 * Hilt application that, on creation, loads the stored pro flag into a shared static field,
 * connects billing only for non-pro users and starts one background search.
 */
package com.nordenex

import com.nordenex.data.billing.BillingProvider
import com.nordenex.data.database.Repo
import com.nordenex.data.prefs.Prefs
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {
    @set:Inject
    lateinit var billingProvider: BillingProvider

    @set:Inject
    lateinit var prefs: Prefs

    @set:Inject
    lateinit var repo: Repo

    override fun onCreate() {
        // Injected fields are usable only after this call.
        super.onCreate()
        pro = prefs.pro()
        if(!pro) {
            billingProvider.connect()
        }
        GlobalScope.launch(Dispatchers.IO) {
            repo.search("שלום")
        }
    }

    companion object {
        /**
         * Starts at PRO and is overwritten from prefs in onCreate.
         */
        var pro = PRO
    }
}
