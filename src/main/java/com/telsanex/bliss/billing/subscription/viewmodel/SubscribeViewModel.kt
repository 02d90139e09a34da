/*
 * Exposes a navigation destination as LiveData. It starts at the profile destination, and after
 * checkSubscriptionState it follows the repository's startup flow inside viewModelScope, so
 * collection stops when the ViewModel is cleared.
 */
package com.telsanex.bliss.billing.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network2.ApiRepository
import app.nav.destinations.NavDestinationB

class SubscribeViewModel(private val subscriptionRepo: ApiRepository) : ViewModel() {

    private val mutableState = MutableStateFlow<NavDestinationB>(NavDestinationB.NavDestinationBProfile.instance)
    val state: LiveData<NavDestinationB> = mutableState.asLiveData()

    fun checkSubscriptionState() {
        // Each call starts another collector, and each one writes every destination it receives
        // into the state flow.
        viewModelScope.launch {
            (subscriptionRepo.fetchStartup() as Flow<NavDestinationB>).collectLatest { mutableState.value = it }
        }
    }
}
