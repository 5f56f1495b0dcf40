/*
 * Hosts one fragment whose class and arguments arrive in the launching intent's extras, under a
 * toolbar whose back button finishes the activity.
 */
package com.github.tornelia.core.base

import android.os.Bundle
import com.github.tornelia.core.R
import com.github.tornelia.core.databinding.ActivitySubBinding
import com.github.tornelia.core.extension.setTextValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubActivity : Hilt_SubActivity<ActivitySubBinding>(ActivitySubBinding::inflate) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // a new one here would stack a duplicate.
        if (savedInstanceState != null) {
            return
        }
        val extras = intent.extras ?: throw Exception("Obs: intent.extras is null")
        // The class must have a public no-argument constructor and extend BaseFragment; otherwise
        // reflection or the cast throws.
        val fragmentClass = extras.getSerializable("EXTRA_FRAGMENT_CLASS") as Class<*>
        val fragment = (fragmentClass.getConstructor().newInstance() as BaseFragment<*, *>).apply {
            extras.getBundle("EXTRA_FRAGMENT_ARGS")?.let {
                arguments = it
            }
        }
        binding.viewToolbar.apply {
            btnBack.setOnClickListener { finish() }
            tvTitle.setTextValue("")
        }
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }
}
