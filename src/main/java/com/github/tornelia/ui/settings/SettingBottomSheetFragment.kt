/*
 * Shows a bottom sheet for adjusting one of three numeric settings. show() stores the setting's
 * ordinal in the arguments, onCreate() turns it back into a SettingEnum, and initView() uses that
 * to pick the label, animation and view model configuration. Minus and plus clicks go into two
 * shared flows, which the view model transforms into a value observed for the view's lifetime.
 */
package com.github.tornelia.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.ui.settings.listeners.SettingPairObserver
import com.github.tornelia.R
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.databinding.DialogSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow

@AndroidEntryPoint
class SettingBottomSheetFragment :
        Hilt_SettingBottomSheetFragment<DialogSettingsBinding>(DialogSettingsBinding::inflate) {
    private val viewModel by viewModels<SettingViewModel>()
    /**
     * One buffer slot lets the click listener's tryEmit hand over a click without suspending. When
     * the slot is full, tryEmit returns false and that click is lost.
     */
    private val plusClicks = MutableSharedFlow<View>(extraBufferCapacity = 1)
    private val minusClicks = MutableSharedFlow<View>(extraBufferCapacity = 1)
    private lateinit var settingEnum: SettingEnum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to Walking. Arguments that lack the key also give Walking,
        // because getInt returns 0. An out-of-range number throws.
        settingEnum =
                arguments?.getInt("setting")?.let { SettingEnum.values()[it] } ?: SettingEnum.Walking
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            when (settingEnum) {
                SettingEnum.Walking -> {
                    labelSetting.setTextValue("Walking")
                    animationView.setAnimation(R.raw.logo_walking)
                }
                SettingEnum.Driving -> {
                    labelSetting.setTextValue("Driving")
                    animationView.setAnimation(R.raw.logo_driving)
                }
                SettingEnum.Traffic -> {
                    labelSetting.setTextValue("Traffic Light")
                    animationView.setAnimation(R.raw.logo_traffic_light)
                }
            }
            animationView.playAnimation()

            // The first button feeds the minus stream and the second feeds the plus stream, and
            // the clicked View is the emitted value.
            firstButton.setOnClickListener(minusClicks::tryEmit)
            secondButton.setOnClickListener(plusClicks::tryEmit)
        }

        // Preference, default value, unit, step and upper bound of the chosen setting
        when (settingEnum) {
            // Default 20 km/h with step 5 and bound 40, so the bound lies four steps above the
            // default.
            SettingEnum.Walking -> {
                viewModel.preferenceKey = Settings.walkingSpeed
                viewModel.defaultValue = 20
                viewModel.unit = "km/h"
                viewModel.step = 5
                viewModel.maxValue = 40
            }
            SettingEnum.Driving -> {
                viewModel.preferenceKey = Settings.drivingSpeed
                viewModel.defaultValue = 60
                viewModel.unit = "km/h"
                viewModel.step = 20
                viewModel.maxValue = 200
            }
            SettingEnum.Traffic -> {
                viewModel.preferenceKey = Settings.trafficLight
                viewModel.defaultValue = 10
                viewModel.unit = "s"
                viewModel.step = 10
                viewModel.maxValue = 120
            }
        }

        // Called only after the view model fields above are assigned. viewLifecycleOwner stops
        // observation when the view is destroyed, even if the fragment lives on.
        viewModel.transform(Setting.Input(plusClicks, minusClicks))
                .value
                .asLiveData()
                .observe(viewLifecycleOwner, SettingPairObserver(this))
    }

    companion object {
        fun show(fragmentManager: FragmentManager, settingEnum: SettingEnum) {
            SettingBottomSheetFragment().apply {
                // Only the ordinal is stored, and onCreate indexes values() with it, so both sides
                // depend on the enum's declaration order.
                arguments = bundleOf("setting" to settingEnum.ordinal)
            }.show(
                    fragmentManager,
                    "SettingBottomSheetFragment"
            )
        }
    }
}
