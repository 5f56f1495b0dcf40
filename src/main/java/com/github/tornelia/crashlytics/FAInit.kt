/*
 * Returns a cold flow: nothing runs until it is collected. Collecting it creates FA.instance if it
 * is absent, touches Firebase Analytics and emits exactly one Unit.
 */
package com.github.tornelia.crashlytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FAInit {

    fun run(): Flow<Unit> = flow {
        if (FA.instance == null) {
            FA.instance = FA()
        }
        // Reading the property creates the FirebaseAnalytics instance
        Firebase.analytics

        emit(Unit)
    }
}
