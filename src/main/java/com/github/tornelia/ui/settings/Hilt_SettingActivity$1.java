/*
 * Injects the Hilt_SettingActivity it wraps once the activity's context becomes available, by
 * casting the activity's generated component to SettingActivity_GeneratedInjector.
 */
package com.github.tornelia.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_SettingActivity$1 implements OnContextAvailableListener {
  public Hilt_SettingActivity$1(Hilt_SettingActivity this$0) {
    activity = this$0;
  }

  public final Hilt_SettingActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    Hilt_SettingActivity activity = this.activity;
    // The shared injected flag is set first, so if the callback fires again it does not inject
    // twice.
    if (!activity.injected) {
      activity.injected = true;
      ((SettingActivity_GeneratedInjector) activity.generatedComponent()).injectSettingActivity((SettingActivity) activity);
    }
  }
}
