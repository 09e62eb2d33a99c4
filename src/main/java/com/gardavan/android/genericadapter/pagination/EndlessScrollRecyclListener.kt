package com.gardavan.android.genericadapter.pagination

import androidx.recyclerview.widget.RecyclerView

/** Scroll listener type for paged lists; the screens here only declare a field of it. */
abstract class EndlessScrollRecyclListener : RecyclerView.OnScrollListener()
