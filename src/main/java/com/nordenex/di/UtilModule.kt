/*
 * Supplies one shared MyXmlMapper instance to every class that injects it.
 */
package com.nordenex.di

import com.nordenex.utils.MyXmlMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    @Singleton
    fun provideXmlMapper(): MyXmlMapper {
       return MyXmlMapper()
    }

}
