/*
 * Extension that gives the raw Class of any reflective Type, such as List for List<String>.
 */
package app.types

import com.squareup.moshi.Types
import java.lang.reflect.Type

val Type.rawType: Class<*>
    get() = Types.getRawType(this)
