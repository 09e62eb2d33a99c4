package com.gardavan.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-scoped channel of events between the fragments and the host activity. */
class CommonLiveData : ViewModel() {
    private val selected = MutableLiveData<CommonViewModel>()
    val selectedItem: LiveData<CommonViewModel> get() = selected

    fun selectItem(item: CommonViewModel) {
        // Sets the value directly, so this must run on the main thread. Observers see only the
        // latest event.
        selected.value = item
    }
}
