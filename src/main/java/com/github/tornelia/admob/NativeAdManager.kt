/*
 * Loads one native ad through the AdMob AdLoader and binds its assets into a caller-supplied
 * NativeAdView inside a parent ViewGroup. Loading and attaching can happen in either order:
 * refreshAd passes the result to setNativeAd, attachAdView stores the views, and whichever comes
 * second triggers bindAdViews. Loads run on Dispatchers.IO under a shared parent Job. An AppOnly
 * layout also gets a separate animator loop in toggleJob. onDestroy must be the last call: it
 * flags the manager, cancels both jobs, destroys the held ad and detaches the views, and any ad
 * that arrives later is destroyed on arrival.
 */
package com.github.tornelia.admob

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.lifecycle.LifecycleObserver

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When shouldRefresh is true the first load starts from init, so the ad may arrive before
 * attachAdView is called.
 */
class NativeAdManager(
    context: Context?,
    private val admobId: String,
    shouldRefresh: Boolean,
    private val type: AdsType
) : LifecycleObserver, NativeAdDelegate {

    /**
     * Held weakly so the manager does not keep the Context reachable; if the Context has been
     * collected, refreshAd skips the load.
     */
    private val contextRef: WeakReference<Context?>
    private var adView: NativeAdView? = null
    private var container: ViewGroup? = null
    private var viewAnimator: ViewAnimator? = null

    /**
     * Created lazily on the first bind that finds a ViewAnimator, using whatever Context is still
     * referenced at that moment.
     */
    private val inAnim by lazy { AnimationUtils.loadAnimation(contextRef.get(), android.R.anim.slide_in_left) }
    private val outAnim by lazy { AnimationUtils.loadAnimation(contextRef.get(), android.R.anim.slide_out_right) }

    private var nativeAd: NativeAd? = null
    /**
     * Parent of every load coroutine; once onDestroy cancels it, later refreshAd launches start
     * cancelled and their bodies do not run.
     */
    private val job = Job()
    private var isDestroyed = false

    private fun bindAdViews() {
        try {
            // Clearing first detaches adView from any earlier bind, since adding a View that still
            // has a parent throws IllegalStateException.
            container?.removeAllViews()
            adView?.apply {
                // Only layouts that contain this ViewAnimator get the slide animations and a
                // target for the AppOnly toggle.
                findViewById<ViewAnimator?>(R.id.ad_view_animator)?.apply {
                    viewAnimator = this
                    this.inAnimation = inAnim
                    this.outAnimation = outAnim
                }
                val mediaView = findViewById<MediaView?>(R.id.ad_media)
                mediaView?.let {
                    it.visibility = View.VISIBLE
                    nativeAd?.mediaContent?.let { mc ->
                        mediaView.setMediaContent(mc)
                    }
                    mediaView.setImageScaleType(type.scaleType)
                    setMediaView(it)
                }
                // Set other ad assets.
                val headlineView = findViewById<TextView?>(R.id.ad_headline)
                headlineView?.run {
                    text = nativeAd?.headline
                    // The @apply label names the outer adView block, so the whole ad view is
                    // marked selected, and a ViewGroup passes that state down to its children.
                    this@apply.isSelected = true
                    setHeadlineView(headlineView)
                }
                val bodyView = findViewById<TextView?>(R.id.ad_body)
                bodyView?.run {
                    // Missing optional assets use GONE through setVisible and take no space, while
                    // the call-to-action and stars below use INVISIBLE and keep their space.
                    setVisible(nativeAd?.body != null)
                    text = nativeAd?.body
                    setBodyView(bodyView)
                }
                val iconView = findViewById<ImageView?>(R.id.ad_app_icon)
                iconView?.run {
                    setVisible(nativeAd?.icon?.drawable != null)
                    setImageDrawable(nativeAd?.icon?.drawable)
                    setIconView(iconView)
                }
                val callToActionView = findViewById<TextView?>(R.id.ad_call_to_action)
                callToActionView?.run {
                    visibility = (if (nativeAd?.callToAction != null) View.VISIBLE else View.INVISIBLE)
                    text = nativeAd?.callToAction
                    setCallToActionView(callToActionView)
                }
                val priceView = findViewById<TextView?>(R.id.ad_price)
                priceView?.run {
                    text = nativeAd?.price
                    setVisible(nativeAd?.price != null)
                    setPriceView(priceView)
                }
                val starRatingView = findViewById<RatingBar?>(R.id.ad_stars)
                starRatingView?.run {
                    visibility = (if (nativeAd?.starRating != null) View.VISIBLE else View.INVISIBLE)
                    // A missing rating shows as zero stars: a null starRating becomes 0.0 and then
                    // 0f.
                    rating = (nativeAd?.starRating ?: 0.0).toFloat()
                    setStarRatingView(starRatingView)
                }
                val storeView = findViewById<TextView?>(R.id.ad_store)
                storeView?.run {
                    setVisible(nativeAd?.store != null)
                    text = nativeAd?.store
                    setStoreView(storeView)
                }
                val adAdvertiserView = findViewById<TextView?>(R.id.ad_advertiser)
                adAdvertiserView?.run {
                    setVisible(nativeAd?.advertiser != null)
                    text = nativeAd?.advertiser
                    setAdvertiserView(adAdvertiserView)
                }
                if (type is AdsType.AppOnly) {
                    // Cancelling the old loop first keeps repeated binds from stacking several
                    // loops on the same animator.
                    toggleJob?.cancel()
                    val toggleDuration = type.timeout
                    // Runs in GlobalScope outside job, so only the next bind or onDestroy stops
                    // it; with a timeout of 5000 ms, the 1000 steps span about 5000 seconds.
                    toggleJob = GlobalScope.launch {
                        for (i in 0 until 1000) {
                            delay(toggleDuration)
                            withContext(Dispatchers.Main) {
                                // Animator calls run on the main thread, and ViewAnimator wraps
                                // around, so with two children each step alternates between them.
                                viewAnimator?.showPrevious()
                            }
                        }
                    }
                }
                nativeAd?.let {
                    // This method tells the Google Mobile Ads SDK that you have finish populating your
                    // native ad view with this native ad.
                    setNativeAd(it)
                }
            }
            container?.addView(adView)
        } catch (e: Exception) {
            // Errors while binding are printed rather than rethrown, so they do not reach the
            // caller.
            e.printStackTrace()
        }
    }

    private var toggleJob : Job? = null

    override fun refreshAd() {
        // The previous ad is destroyed before the new request starts, so nothing holds it while
        // the next one loads.
        nativeAd?.destroy()
        nativeAd = null
        GlobalScope.launch(Dispatchers.IO + job) {
            val context = contextRef.get() ?: return@launch
            val builder = AdLoader.Builder(context, admobId)
            // The loaded ad goes to the private setNativeAd, which binds it only if a view is
            // already attached.
            builder.forNativeAd { nativeAd -> setNativeAd(nativeAd) }

            val videoOptions = VideoOptions.Builder().apply { setStartMuted(true) }.build()
            val adOptions = NativeAdOptions.Builder().apply {
                setVideoOptions(videoOptions)
            }.build()

            builder.withNativeAdOptions(adOptions)

            builder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                    // Closing an ad starts a fresh load to replace it.
                    refreshAd()
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    // Code to be executed when an ad request fails.
                }
            })

            builder.build().loadAd(AdRequest.Builder().build())
        }
    }

    override fun attachAdView(parent: ViewGroup, adView: NativeAdView) {
        this.container = parent
        this.adView = adView
        // Without a loaded ad, binding waits until setNativeAd receives one.
        if (nativeAd != null) bindAdViews()
    }

    fun onDestroy() {
        // Set first so that an ad from a load still in flight is destroyed by setNativeAd instead
        // of being bound.
        isDestroyed = true
        Log.i("NativeAdManager", "onDestroy $this")
        adView?.removeAllViews()
        toggleJob?.cancel()
        toggleJob =null
        // A cancelled Job cannot be restarted, so this manager cannot load again after this call.
        job.cancel()
        nativeAd?.destroy()
        nativeAd = null
        container?.removeAllViews()
        this.container = null
    }

    init {
        Log.i("NativeAdManager", "init $this")
        // Assigned before refreshAd runs, because the load coroutine reads the Context from this
        // reference.
        this.contextRef = WeakReference(context)
        if (shouldRefresh) refreshAd()
    }

    /**
     * The ad is stored even when no view is attached yet, so attachAdView can bind it later. A
     * null ad only clears the field. An ad arriving after onDestroy is destroyed, not kept.
     */
    private fun setNativeAd(nativeAd: NativeAd?) {
        if (isDestroyed) {
            nativeAd?.destroy()
            return
        }
        this.nativeAd = nativeAd
        if (this.nativeAd == null) return
        if (adView == null) return
        bindAdViews()
    }

    /**
     * GONE removes the view from layout instead of only hiding it.
     */
    private fun View.setVisible(visible: Boolean) {
        visibility = (if (visible) View.VISIBLE else View.GONE)
    }
}
