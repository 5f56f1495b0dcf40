/*
 * Inflates the constructor's binding factory in onCreate, shows its root as the content view, then
 * calls onViewReady so subclasses set up their views.
 */
package com.github.tornelia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding>(
    val _binding: (LayoutInflater) -> VB,
) : FragmentActivity() {

    /**
     * Reading this before onCreate runs throws, since the lateinit stays unset.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = _binding(layoutInflater)
        setContentView(binding.root)
        onViewReady(savedInstanceState)
    }

    abstract fun onViewReady(savedInstanceState: Bundle?)
}
