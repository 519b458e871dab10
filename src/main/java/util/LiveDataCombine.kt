package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the pair of both sources' latest values whenever either changes; a source that has not
 * emitted yet contributes null.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    result.addSource(this) { result.value = Pair(it, other.value as B) }
    result.addSource(other) { result.value = Pair(this.value as A, it) }
    return result
}
