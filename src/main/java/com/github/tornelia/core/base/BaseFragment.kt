/*
 * Fragment base that ties a view binding to a BaseViewModel. onCreateView inflates the binding and
 * registers a back-press callback scoped to the view lifecycle. onViewCreated subscribes to the
 * view model's indicator state before handing off to initView. Each lifecycle callback prints the
 * class name and hash code to standard output for tracing. Helpers cover dismissing the progress
 * dialog, showing a plain alert, and reaching the view lifecycle's coroutine scope.
 */
package com.github.tornelia.core.base

import android.content.Context
import android.os.Bundle
import com.github.tornelia.core.extension.autoCleared
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.listeners.FragmentStateObserver
import com.github.tornelia.core.utils.progress.ProgressDialog

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    val _binding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    abstract val viewModel: VM

    var binding: VB by autoCleared()

    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("\uD83D\uDE00 " + this::class.java.simpleName + " #" + this.hashCode() + "  onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        println("\uD83E\uDD23 " + this::class.java.simpleName + " #" + this.hashCode() + " onCreateView()")
        binding = _binding(inflater, container, false)
        // Registering against viewLifecycleOwner removes the callback when the view is destroyed
        // and adds it again for each new view. The callback starts disabled, so back presses reach
        // onBackPressed only after something enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        println("\uD83E\uDD29 " + this::class.java.simpleName + " #" + this.hashCode() + "  onViewCreated() view: $view")
        // Observing through viewLifecycleOwner stops delivery along with the view. With the
        // default BaseViewModel state replaying one value, a recreated view immediately receives
        // the latest indicator state.
        viewModel.state
            .asLiveData().observe(viewLifecycleOwner, FragmentStateObserver(this))
        initView(view, savedInstanceState)
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        println("\uD83C\uDF83 " + this::class.java.simpleName + " #" + this.hashCode() + " onResume()")
    }

    override fun onPause() {
        super.onPause()
        println("\uD83D\uDE31 " + this::class.java.simpleName + " #" + this.hashCode() + " onPause()")


    }

    open fun onBackPressed() {

    }

    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("\uD83E\uDD75 " + this::class.java.simpleName + " #" + this.hashCode() + "  onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()

        println("\uD83E\uDD76 " + this::class.java.simpleName + " #" + this.hashCode() + "  onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        println("\uD83D\uDC80 " + this::class.java.simpleName + " #" + this.hashCode() + " onDetach()")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        println("\uD83E\uDD70 " + this::class.java.simpleName + " #" + this.hashCode() + "   onAttach()")
    }

    /**
     * Leaves progressDialog null afterwards, whether or not one was set.
     */
    open fun dismissProgressDialog() {
        progressDialog = if (progressDialog == null) ProgressDialog() else progressDialog
        progressDialog?.apply {
            dismissIfShowing()
        }
        progressDialog = null

    }

    open fun showAlertDialog(message: String?) {
        // Returns without showing anything when the fragment is not attached. A null message
        // yields a dialog with no text.
        val context = context ?: return
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
        message?.let {
            builder.setMessage(it)
        }
        (builder.create()).show()
    }

    /**
     * Read this only while a view exists, since viewLifecycleOwner throws outside that window.
     */
    val viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope
}
