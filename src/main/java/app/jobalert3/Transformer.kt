package app.jobalert3

/**
 * Turns a value into another one; CollectionUtils.map and joinToString call transform on each
 * element.
 */
fun interface Transformer<IN, OUT> {
    fun transform(value: IN): OUT
}
