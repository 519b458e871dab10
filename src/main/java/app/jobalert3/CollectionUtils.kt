package app.jobalert3

class CollectionUtils {
    companion object {
        /**
         * Transforms all elements of a collection via the [provider] function.
         */
        @JvmStatic
        fun <PARENT, VALUE> map(list: Collection<PARENT>, provider: Transformer<PARENT, VALUE>): List<VALUE> =
            mapFiltered(list, provider, null)

        /**
         * Transforms all elements via [provider], then keeps the results that pass [predicate] when one is given.
         */
        fun <PARENT, VALUE> mapFiltered(list: Collection<PARENT>, provider: Transformer<PARENT, VALUE>, predicate: Predicate<VALUE>?): List<VALUE> {
            val result = ArrayList<VALUE>(list.size) // pre-size
            // Every element is transformed before any filtering, so provider runs once per element
            // even when predicate rejects the result.
            for (x in list.map { provider.transform(it) }) {
                // Only an explicit false drops a value; a null predicate keeps every result.
                if (predicate?.apply(x) == false) continue
                result.add(x)
            }
            return result
        }

        /**
         * Returns the elements of [collection] that pass the [predicate] test.
         */
        @JvmStatic
        fun <T> filter(collection: Collection<T>, predicate: Predicate<T>): List<T> {
            val destination = ArrayList<T>()
            for (x in collection) if (predicate.apply(x)) destination.add(x)
            return destination
        }

        /**
         * @return first element which passes a test, or null if none does.
         */
        @JvmStatic
        fun <T> find(collection: Collection<T>, predicate: Predicate<T>): T? {
            // Returns the first match in the collection's iteration order.
            for (x in collection) if (predicate.apply(x)) return x
            return null
        }

        /** Tests for null and also for zero size. */
        @JvmStatic
        fun isNullOrEmpty(collection: Collection<*>?): Boolean {
            return collection == null || collection.isEmpty()
        }

        @JvmStatic
        fun isNotNullOrEmpty(collection: Collection<*>?): Boolean {
            return !isNullOrEmpty(collection)
        }

        /**
         * Returns a new list with one's elements followed by two's; duplicates are kept.
         */
        fun <T> plus(one: Collection<T>, two: Collection<T>): Collection<T> {
            return one + two
        }

        /** Joins the elements of [collection] with [separator]. */
        @JvmStatic
        fun joinValues(separator: String, collection: Collection<Any?>): String {
            // Null elements appear as the text null, and an empty collection gives "".
            return joinToString(separator, collection.toList())
        }

        fun joinToString(separator: String, collection: Collection<Any?>): String {
            return collection.joinToString(separator = separator)
        }

        /**
         * Returns a mutable list holding only [value], so more elements can be added to it.
         */
        @JvmStatic
        fun <T> listOfOne(value: T): ArrayList<T> {
            return ListFactory.listOfOne(value)
        }

        /**
         * Returns a new [ArrayList] with the specified elements.
         */
        fun <T> arrayListOf(vararg values: T): ArrayList<T> = kotlin.collections.arrayListOf(*values)
    }
}
