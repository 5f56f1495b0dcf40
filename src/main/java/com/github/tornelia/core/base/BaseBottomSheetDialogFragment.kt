/*
 * Bottom sheet base that builds its view from the constructor's binding factory in onCreateView,
 * keeps it in binding, and hands setup to initView from onViewCreated. The sheet is always
 * cancelable.
 */
package com.github.tornelia.core.base

import android.os.Bundle
import com.github.tornelia.core.extension.autoCleared
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    val callback: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    var binding: VB by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework, not the inflater, attaches the
        // returned root.
        binding = callback(inflater, container, false)
        return binding.root

    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
    }
}
