/*
 * Tells Hilt how to build the BillingProvider from the application context and the shared Prefs.
 */
package com.nordenex.di

import android.content.Context
import com.nordenex.data.billing.BillingProvider
import com.nordenex.data.prefs.Prefs
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class BillingModule {

    @Provides
    @Singleton
    fun provideBilling(@ApplicationContext context: Context, prefs: Prefs): BillingProvider {
        // Because of @Singleton, this runs once, and every consumer shares the resulting
        // BillingProvider.
        return BillingProvider(context, prefs)
    }
}
