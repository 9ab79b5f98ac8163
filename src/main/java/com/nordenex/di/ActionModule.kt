/*
 * Provides one app-wide MutableLiveData<Boolean> that starts as false.
 */
package com.nordenex.di

import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ActionModule {

    /**
     * Any unqualified injection of MutableLiveData<Boolean> receives this same instance, so one
     * consumer's writes reach every observer.
     */
    @Provides
    @Singleton
    fun provideFavoriteClick(): MutableLiveData<Boolean> = MutableLiveData(false)
}
