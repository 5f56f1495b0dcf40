/*
 * Hosts the screen that starts location mocking by implementing MainDelegate. Each start first
 * writes its inputs to DataStoreManager and then launches MockGPSWork. Unsubscribed users see an
 * interstitial before a route starts. Its manager is created on the first route start and reused
 * on later ones. Subscription state comes from the IapConnector listener registered in
 * onViewReady, and onDestroy releases both the ad manager and the connector.
 */
package com.github.tornelia.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.github.tornelia.R
import com.github.tornelia.admob.InterstitialManager
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.databinding.ActivityMainBinding
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.manager.MockType
import com.obvevia.iap.DataWrappers
import com.obvevia.iap.IapConnector
import com.obvevia.iap.SubscriptionServiceListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    MainDelegate {

    private var interstitialManager: InterstitialManager? = null
    /**
     * Set only by onSubscriptionUpdated, and never reset to false in this class.
     */
    private var subscribed: Boolean = false

    @Inject
    lateinit var store: DataStoreManager

    @Inject
    lateinit var iapConnector: IapConnector

    override fun startingFakeGps(location: String) {
        // runBlocking makes both writes finish on the calling thread before MockGPSWork.start
        // runs.
        runBlocking {
            store.set(Settings.gpsMocked, location)
            store.set(Settings.input, location)
        }
        // A teleport has no movement, so the speed passed is 0.
        MockGPSWork.start(this, MockType.TELEPORT, 0)
    }

    override fun startingFakeRoute(input: FakeRouteInput) {
        if (subscribed) {
            start(input)
            interstitialManager?.destroy()
        } else {
            // When a manager exists, the route starts once the ad is closed, or at once if no ad
            // is loaded.
            interstitialManager?.let {
                it.onClosed = { start(input) }
                it.interstitialAd?.show(it.context as Activity)
                    ?: run {
                        start(input)
                    }
            } ?: run {
                // On the first unsubscribed start there is no manager yet, so the route starts
                // without an ad and a manager is created for later starts.
                start(input)
                interstitialManager = InterstitialManager(
                    this,
                    getString(
                        R.string.interstitial_navigate
                    )
                )
            }
        }
    }

    private fun start(input: FakeRouteInput) {
        runBlocking {
            store.set(Settings.routeMocked, input.routeKey)
            // Resets the pause time to 0 so a new route does not carry over an earlier pause.
            store.set(Settings.pauseTime, 0L)
            store.set(Settings.input, input.polyline)
            Timber.d("#startingFakeRoute(): ${input.routeKey}")
        }

        MockGPSWork.start(this, input.type, input.speed)
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialManager?.destroy()
        iapConnector.destroy()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        ContextCompat.getColor(this, R.color.colorBgBottomSheet).also { color ->
            window.apply {
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // ANDs the flags with the inverted translucent mask, which clears both flags.
                // Window bar colours take effect only when those flags are off.
                attributes.flags =
                    (attributes.flags and (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv())
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = color
            }
        }

        // Only updates flip the subscribed flag, and a purchase alone leaves it false.
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionUpdated(purchaseInfo: DataWrappers.PurchaseInfo) {
                subscribed = true
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {}

            override fun onSkusLoaded(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {}
        })
    }

    companion object
}
