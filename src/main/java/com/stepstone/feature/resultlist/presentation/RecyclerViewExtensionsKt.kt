/*
 * Kotlin extension helpers for the result list: one attaches a load-more scroll trigger, and one
 * adapts a View.OnClickListener to the retry component's button callback.
 */
package com.stepstone.feature.resultlist.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.view.recyclerview.listener.LoadMoreScrollListener

fun RecyclerView.addLoadMoreListener(task: () -> Unit) {
    val layoutManager = layoutManager
    // This must run after a layout manager is set. If there is none, or it is not a
    // LinearLayoutManager, no listener is added and nothing signals that.
    if (layoutManager is LinearLayoutManager) {
        addOnScrollListener(LoadMoreScrollListener(layoutManager) {
            task.invoke()
        })
    }

}

/**
 * The listener receives the retry component itself as the clicked view, not the inner button.
 */
fun SCRetryComponent.setRetryClickListener(onClickListener: View.OnClickListener) {
    this.setOnRetryButtonClickListener { onClickListener.onClick(this) }
}
