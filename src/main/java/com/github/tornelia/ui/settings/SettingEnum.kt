/*
 * Lists the editable settings, and their ordinals travel in fragment arguments.
 */
package com.github.tornelia.ui.settings

enum class SettingEnum {
    Walking,
    Driving,
    Traffic
}
