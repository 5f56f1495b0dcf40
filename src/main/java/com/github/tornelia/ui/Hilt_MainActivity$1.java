/*
 * Context-available callback that injects its Hilt_MainActivity the first time the activity's
 * context appears, by casting the activity's generated component to
 * MainActivity_GeneratedInjector.
 */
package com.github.tornelia.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public Hilt_MainActivity$1(Hilt_MainActivity this$0) {
    activity = this$0;
  }

  public final Hilt_MainActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    Hilt_MainActivity activity = this.activity;
    // The injected flag on the activity is set before injecting, so a repeated callback skips
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
    }
  }
}
