/*
 * Builds a Gson that leaves out every field annotated with FieldOnlyMarker, in both directions,
 * while never excluding a class as a whole.
 */
package gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.jobalert3.FieldOnlyMarker
import javax.inject.Singleton

object GsonProvider {

    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setExclusionStrategies(AnnotationExclusionStrategy())
        .create()

    // Skips fields annotated with FieldOnlyMarker
    private class AnnotationExclusionStrategy : ExclusionStrategy {

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }

        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            // A null FieldAttributes gives false, so the field is kept.
            return f?.getAnnotation(FieldOnlyMarker::class.java) != null
        }
    }
}
