/*
 * Adds nothing to BaseFragment and passes the binding factory straight through to the parent
 * constructor.
 */
package com.github.tornelia.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseScrollFragment<VM : BaseViewModel, VB : ViewBinding>(
    _binding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VM, VB>(_binding)
