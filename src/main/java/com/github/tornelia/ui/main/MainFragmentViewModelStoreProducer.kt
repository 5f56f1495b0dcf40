package com.github.tornelia.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the ViewModelStore of the owner returned by [ownerProducer]. */
class MainFragmentViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is fetched on every call, never cached, so the store always follows the
        // current owner.
        val ownerViewModelStore = ownerProducer().viewModelStore
        return ownerViewModelStore
    }
}
