/*
 * Starts four setup flows when the process is created and runs them in GlobalScope, so onCreate
 * returns without waiting for them.
 */
package com.github.tornelia

import android.app.Application
import com.github.tornelia.admob.AdmobInit
import com.github.tornelia.crashlytics.FAInit
import com.github.tornelia.logger.LoggerInit
import com.github.tornelia.onesignal.OneSignalInit
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion

@ExperimentalCoroutinesApi
@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
        // merge collects all four flows at the same time, so their order is not fixed. The
        // OneSignal id is read from a string resource, and the empty onCompletion does nothing.
        arrayOf(
            LoggerInit(this).run(),
            AdmobInit(this).run(),
            FAInit().run(),
            OneSignalInit(this).run(getString(R.string.onesignal_app_id))
        ).asIterable().merge()
            .onCompletion { }
            .launchIn(GlobalScope)
    }
}
