/*
 * Inflates the settings screen and holds its donate button, toolbar and ten ItemSettings rows as
 * final fields for callers to read after inflation. inflate builds the whole tree detached, looks
 * each view up by id on the new root and passes them to the constructor by position. The
 * constructor keeps only the views it exposes. Because views are matched by argument position, the
 * id order in inflate and the parameter order in the constructor must change together.
 */
package com.github.tornelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.tornelia.R;
import com.github.tornelia.core.widget.ItemSettings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the constructor's second argument, which inflate looks up as btn_donate.
   */
  @NonNull
  public final ImageButton btnDonate;

  @NonNull
  public final ItemSettings settingsItem1;

  @NonNull
  public final ItemSettings settingsItem2;

  @NonNull
  public final ItemSettings settingsItem3;

  @NonNull
  public final ItemSettings settingsItem4;

  @NonNull
  public final ItemSettings settingsItem5;

  @NonNull
  public final ItemSettings settingsItem6;

  @NonNull
  public final ItemSettings settingsItem7;

  @NonNull
  public final ItemSettings settingsItem8;

  @NonNull
  public final ItemSettings settingsItem9;

  @NonNull
  public final ItemSettings settingsItem10;

  @NonNull
  public final Toolbar toolbar;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Arguments are positional. extraSettingsItem sits between settingsItem9 and settingsItem10, so
   * the setting_walking view passed fourteenth lands in settingsItem10. The extra layout, extra
   * item and title arguments are never assigned, so a null in those slots never reaches a field.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout extraLayout, @NonNull ItemSettings settingsItem1,
      @NonNull ItemSettings settingsItem2, @NonNull ItemSettings settingsItem3,
      @NonNull ItemSettings settingsItem4, @NonNull ItemSettings settingsItem5,
      @NonNull ItemSettings settingsItem6, @NonNull ItemSettings settingsItem7,
      @NonNull ItemSettings settingsItem8, @NonNull ItemSettings settingsItem9,
      @NonNull ItemSettings extraSettingsItem, @NonNull ItemSettings settingsItem10,
      @NonNull Toolbar toolbar, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.btnDonate = backButton;
    this.settingsItem1 = settingsItem1;
    this.settingsItem2 = settingsItem2;
    this.settingsItem3 = settingsItem3;
    this.settingsItem4 = settingsItem4;
    this.settingsItem5 = settingsItem5;
    this.settingsItem6 = settingsItem6;
    this.settingsItem7 = settingsItem7;
    this.settingsItem8 = settingsItem8;
    this.settingsItem9 = settingsItem9;
    this.settingsItem10 = settingsItem10;
    this.toolbar = toolbar;
  }

  /**
   * settingsItem1..10 are the rows about, driving, features, feedback, page, review, starred, stop,
   * style and walking. The layout has no traffic-light row (nothing shows that setting), so
   * extraSettingsItem is null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The cast requires the root
    // of activity_setting to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_setting, null, false);
    return new ActivitySettingBinding((LinearLayout) root, root.findViewById(R.id.btn_donate),
        root.findViewById(R.id.layout_content), root.findViewById(R.id.setting_about),
        root.findViewById(R.id.setting_driving), root.findViewById(R.id.setting_features),
        root.findViewById(R.id.setting_feedback), root.findViewById(R.id.setting_page),
        root.findViewById(R.id.setting_review), root.findViewById(R.id.setting_starred),
        root.findViewById(R.id.setting_stop), root.findViewById(R.id.setting_style), null,
        root.findViewById(R.id.setting_walking), root.findViewById(R.id.toolbar),
        root.findViewById(R.id.tv_title));
  }
}
