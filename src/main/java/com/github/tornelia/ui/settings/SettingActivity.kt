/*
 * Builds the settings screen by wiring each row of the view binding to one action: sending an
 * email, opening store pages, showing speed bottom sheets, or saving a switch through
 * DataStoreManager. Each switch row writes its new state in a lifecycleScope coroutine. Most
 * switch rows then take their displayed state from a store flow rather than from the click itself.
 * The auto-stop switch is the exception: it reads its value once, when the activity starts. The
 * speed rows show their stored value followed by km/h.
 */
package com.github.tornelia.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.tornelia.core.extension.toast
import androidx.lifecycle.lifecycleScope
import app.ui.settings.listeners.DonateClickListener
import app.ui.settings.listeners.FinishClickListener
import com.github.tornelia.R
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    /**
     * Hilt injects this field; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var store: DataStoreManager

    override fun onViewReady(savedInstanceState: Bundle?) {


        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this))
        binding.btnDonate.setOnClickListener(DonateClickListener(this))

        binding.settingsItem4.onItemClicked = {
            val mailto = "mailto:"
            val extra = arrayOf(getString(R.string.contact_email))
            val subject = getString(R.string.app_name)
            try {

                // The mailto SENDTO intent is only used as the selector, so the chooser is limited
                // to apps that handle mailto.
                val intentMail = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(mailto) }
                // The ACTION_SEND intent carries the recipient array, subject and text extras that
                // the chosen email app receives.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, extra)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, "version: 4.0.6")
                    selector = intentMail
                }
                // If no activity can handle the chooser, the resulting ActivityNotFoundException
                // is caught below and a toast is shown.
                startActivity(Intent.createChooser(intent, "Send email"))
            } catch (e: ActivityNotFoundException) {
                toast("Not found")
            }
        }

        binding.settingsItem1.apply {
            // This row only displays the version text in its summary; clicks on it are turned off.
            isClickable = false
            summary = "version: 4.0.6"
        }

        binding.settingsItem6.onItemClicked = {

            val appPackageName = "app.example.fakeroute" // package name of the app

            val uri = "market://details?id=$appPackageName"
            val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            try {
                // The market scheme only resolves when a store app is installed; without one, the
                // catch opens the same details page over http.
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        binding.settingsItem5.onItemClicked = {

            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=vi&gl=US")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                toast(e.message)
            }
        }

        with(binding) {

            // Both rows open the same bottom sheet, told apart by the SettingEnum value; the flows
            // below update each row's status once the stored speed changes.
            settingsItem2.onItemClicked = {
                SettingBottomSheetFragment.show(supportFragmentManager, SettingEnum.Driving)
            }

            settingsItem10.onItemClicked = {
                SettingBottomSheetFragment.show(supportFragmentManager, SettingEnum.Walking)
            }
        }

        // The flow emits the stored speed, or 60 if none is stored, and again on every change. The
        // collection is launched in lifecycleScope, which cancels it when the activity is
        // destroyed.
        store.getFlow(Settings.drivingSpeed, 60).onEach { value ->
            binding.settingsItem2.status = "$value km/h"
        }.launchIn(lifecycleScope)

        // Same pattern as the driving speed, but with a default of 20.
        store.getFlow(Settings.walkingSpeed, 20).onEach { value ->
            binding.settingsItem10.status = "$value km/h"
        }.launchIn(lifecycleScope)

        binding.settingsItem8.also { item ->
            item.isClickable = false
            // Each toggle is saved asynchronously. This switch's checked state is not refreshed
            // from the store afterwards.
            item.onSwitchChanged = { checked ->
                lifecycleScope.launch {
                    store[Settings.isAutoStop] = checked
                }
            }
        }.also {
            // Reads the stored value once, defaulting to false, after the activity reaches
            // STARTED; later writes do not update the switch from here.
            lifecycleScope.launchWhenStarted {
                val result = store[Settings.isAutoStop, false]
                binding.settingsItem8.setChecked(result)
            }
        }

        binding.settingsItem9.also { item ->
            item.isClickable = false
            item.onSwitchChanged = { checked ->
                lifecycleScope.launch {
                    store[Settings.isDarkTheme] = checked
                }
            }
        }.also {
            // The dark-theme flow defaults to true and drives both the checked state and the
            // Enable or Disable summary.
            store.getFlow(Settings.isDarkTheme, true).onEach { value ->
                binding.settingsItem9.also {
                    it.setChecked(value)
                    it.summary = if (value) "Enable" else "Disable"
                }
            }.launchIn(lifecycleScope)
        }

        binding.settingsItem3.also { item ->
            item.isClickable = false
            item.onSwitchChanged = { checked ->
                lifecycleScope.launch {
                    store[Settings.isShowFeatures] = checked
                }
            }
        }.also {
            // Defaults to true when nothing is stored; the switch follows every stored change.
            store.getFlow(Settings.isShowFeatures, true).onEach { value ->
                binding.settingsItem3.setChecked(value)
            }.launchIn(lifecycleScope)
        }

        binding.settingsItem7.also { item ->
            item.isClickable = false
            item.onSwitchChanged = { checked ->
                lifecycleScope.launch {
                    store[Settings.isShowStarred] = checked
                }
            }
        }.also {
            // Same pattern as the features switch, for the starred setting.
            store.getFlow(Settings.isShowStarred, true).onEach { value ->
                binding.settingsItem7.setChecked(value)
            }.launchIn(lifecycleScope)
        }

    }


    companion object {

    }
}
