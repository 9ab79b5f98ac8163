/*
 * Connects to Google Play Billing and, once setup succeeds, loads details for a single in-app
 * product into a LiveData that buy reads to start the purchase flow. Purchase results come back
 * through the listener, which marks the user as pro in both prefs and App.pro. The order of use
 * matters: connect must finish and the details query must have posted its list before buy can
 * return anything other than null.
 */
package com.nordenex.data.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.nordenex.App
import com.nordenex.data.prefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingProvider @Inject constructor (val context: Context, val prefs: Prefs) {

    private var skuDetails = MutableLiveData<List<SkuDetails>>()


    /**
     * Only OK and ITEM_ALREADY_OWNED change state. Any other response code leaves pro untouched,
     * and the purchases list is never inspected.
     */
    private val purchasesUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        when(billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                prefs.pro(true)
                App.pro = true
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                prefs.pro(true)
                App.pro = true
            }
        }

    }

    /**
     * The client is built once with the listener above, so every result of launchBillingFlow
     * reaches purchasesUpdateListener.
     */
    private var billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdateListener)
        .enablePendingPurchases()
        .build()

    fun connect() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // querySkuDetails suspends, so it is launched in a coroutine from this
                    // non-suspending callback.
                    GlobalScope.launch { querySkuDetails() }
                }
            }

            // Nothing happens on disconnect. The client stays as it is until connect is called
            // again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }


    suspend fun querySkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("engbusdict_pro")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        withContext(Dispatchers.IO) {
            // The result code is not checked. The list is posted as given, including null, and buy
            // can only see it after the main thread applies the posted value.
            billingClient.querySkuDetailsAsync(params.build()) {
                    billingResult, skuDetailsList -> skuDetails.postValue(skuDetailsList)
            }
        }
    }


    /**
     * Returns the response code of launching the flow, or null when no details are loaded yet. The
     * actual purchase outcome arrives later through purchasesUpdateListener.
     */
    fun buy (activity: Activity): Int? {
        // Only the first entry is used, which matches the single product requested in
        // querySkuDetails.
        val details = skuDetails.value?.firstOrNull()
        if (details != null) {
            val billingParams = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
            return billingClient.launchBillingFlow(activity, billingParams.build()).responseCode
        }
        return null
    }


}
