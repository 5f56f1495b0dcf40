/*
 * Runs Mobile Ads initialization as a cold flow. It emits once right after the initialize call,
 * without waiting for its completion callback.
 */
package com.github.tornelia.admob

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdmobInit(private val app: Application) {
    fun run() : Flow<Unit> = flow {
        MobileAds.initialize(app) { }
        emit(Unit)
    }
}
