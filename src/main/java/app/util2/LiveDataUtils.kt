package app.util2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataUtils {

    /**
     * A LiveData that recomputes [combiner] from the latest values of both sources whenever either
     * changes; a source without a value yet passes null.
     */
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            addSource(first) { value = combiner(it, second.value) }
            addSource(second) { value = combiner(first.value, it) }
        }
}
