/*
 * Builds three singleton Room databases. Two are seeded from packaged SQL assets, and the third
 * starts empty.
 */
package com.nordenex.di

import android.content.Context
import androidx.room.Room
import com.nordenex.data.database.dictionary.FreeDictionaryDatabase
import com.nordenex.data.database.dictionary.ProDictionaryDatabase
import com.nordenex.data.database.preferences.PrologDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideFreeDatabase(@ApplicationContext context: Context): FreeDictionaryDatabase = Room
        .databaseBuilder(context, FreeDictionaryDatabase::class.java, "database-free")
        .createFromAsset("DictionaryFree.sql")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun provideProDatabase(@ApplicationContext context: Context): ProDictionaryDatabase = Room
        .databaseBuilder(context, ProDictionaryDatabase::class.java, "database-pro")
        .createFromAsset("DictionaryPro.sql")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun providePrologDatabase(@ApplicationContext context: Context): PrologDatabase = Room
        .databaseBuilder(context, PrologDatabase::class.java, "database-prolog")
        .fallbackToDestructiveMigration()
        .build()
}
