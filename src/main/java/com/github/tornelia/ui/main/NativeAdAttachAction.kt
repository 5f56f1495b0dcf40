/*
 * Callable action that passes the fragment's adFrame and this binding's root view to
 * NativeAdManager.attachAdView. The !! throws if nativeAdManager is still null.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.databinding.LayoutNativeAdAnimatorBinding


internal class NativeAdAttachAction(
  private val fragment: MainFragment,
  private val binding: LayoutNativeAdAnimatorBinding,
) : () -> Unit {
  public override operator fun invoke() {
    val manager: NativeAdManager = fragment.nativeAdManager!!
    manager.attachAdView(fragment.binding.adFrame, binding.rootView)
  }
}
