package app.rx2

import g00.a0_2
import g00.g_2
import g00.n_2
import g00.s_2

/**
 * Each transformer maps T to T, so applying one never changes the element type.
 */
interface RxSchedulers {
    fun <T : Any> singleTransformer(): s_2<T, T>
    fun <T : Any> maybeTransformer(): a0_2<T, T>
    fun scheduler(): g_2
    fun <T : Any> completableTransformer(): n_2<T, T>
}
