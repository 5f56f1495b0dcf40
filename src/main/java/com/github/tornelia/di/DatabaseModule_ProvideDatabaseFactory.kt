/*
 * Builds the Room database stored in the file database.db. Main-thread queries are enabled only
 * under a debugger.
 */
package com.github.tornelia.di

import android.content.Context
import android.os.Debug
import androidx.room.Room
import com.github.tornelia.data.local.DatabaseManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class DatabaseModule_ProvideDatabaseFactory : Factory<Any> {

    companion object {
        @JvmStatic
        fun provideDatabase(context: Context): DatabaseManager {
            // With destructive fallback, a schema version change that has no migration drops and
            // recreates the tables. All stored rows are lost instead of the app crashing.
            val builder = Room.databaseBuilder(
                context,
                DatabaseManager::class.java,
                "database.db"
            ).fallbackToDestructiveMigration()
            // Main-thread queries are only allowed while a debugger is attached
            if (Debug.isDebuggerConnected()) {
                builder.allowMainThreadQueries()
            }
            // build() does not open the file. Room opens it on the first access.
            val database = builder.build()
            return database
        }
    }

    override fun get(): Any {
        return provideDatabase(null!!)
    }
}
