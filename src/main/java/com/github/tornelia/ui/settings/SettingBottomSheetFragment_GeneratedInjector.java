/*
 * Hilt entry point in the fragment component; Hilt_SettingBottomSheetFragment casts its generated
 * component to this interface and injects itself through injectSettingBottomSheetFragment.
 */
package com.github.tornelia.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingBottomSheetFragment_GeneratedInjector {
  void injectSettingBottomSheetFragment(SettingBottomSheetFragment settingBottomSheetFragment);
}
