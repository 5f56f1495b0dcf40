/*
 * Declares the inject method for SubActivity, installed in the activity component. ActivityC
 * implements it, which makes the cast in Hilt_SubActivity succeed.
 */
package com.github.tornelia.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubActivity.class)
@GeneratedEntryPoint
public interface SubActivity_GeneratedInjector {
    void inject(SubActivity subActivity);
}
