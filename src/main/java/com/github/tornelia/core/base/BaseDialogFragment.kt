/*
 * Dialog base that inflates the constructor's binding factory in onCreateView without attaching it
 * to the container, keeps it in binding, and runs subclass setup through initView once the view
 * exists.
 */
package com.github.tornelia.core.base

import android.os.Bundle
import com.github.tornelia.core.extension.autoCleared
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.github.tornelia.core.utils.progress.ProgressDialog

abstract class BaseDialogFragment<VB : ViewBinding>(
    val callback: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : DialogFragment() {

    var binding: VB by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ProgressDialog instances cannot be dismissed by back press or an outside touch, while
        // every other subclass can.
        isCancelable = this !is ProgressDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = callback(inflater, container, false)
        return binding.root
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
    }
}
