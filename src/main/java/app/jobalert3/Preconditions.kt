package app.jobalert3

import android.annotation.SuppressLint

@SuppressLint("VisibleForTests")
class Preconditions {
    companion object {
        /**
         * Ensures that an object reference is not null.
         *
         * @param reference the value which must not be null.
         * @return the non-null reference that was validated.
         *
         * @throws IllegalStateException if `reference` is null.
         */
        @JvmStatic
        fun <T : Any> checkNotNull(reference: T?): T {
            if (reference == null) throw IllegalStateException("Required value was null.")
            return reference
        }

        /**
         * As [checkNotNull], but the exception carries [errorMessage] as its message.
         */
        @JvmStatic
        fun <T : Any> checkNotNullWithMessage(reference: T?, errorMessage: Any): T {
            if (reference == null) throw IllegalStateException(errorMessage.toString())
            return reference
        }

        /**
         * The template is formatted only on failure, so a non-null reference builds no message
         * string.
         */
        fun <T : Any> checkNotNullWithTemplate(reference: T?, errorMessageTemplate: String, vararg errorMessageArgs: Any?): T {
            if (reference == null) {
                throw IllegalStateException(format(errorMessageTemplate, *errorMessageArgs))
            }
            return reference
        }

        /**
         * Throws IllegalStateException with errorMessage's text when expression is false.
         */
        fun checkWithMessage(expression: Boolean, errorMessage: Any) {
            if (!expression) throw IllegalStateException(errorMessage.toString())
        }

        /**
         * Replaces each `%s` in [template] with the next of [args], in order.
         */
        @JvmStatic
        internal fun format(template: String, vararg args: Any?): String {
            // Reserves about 16 characters per argument so the builder rarely has to grow.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0

            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // There are fewer placeholders than args, so stop here; the leftover args go in
                // brackets below.
                if (placeholderStart == -1) break
                builder.append(template.substring(templateStart, placeholderStart))
                builder.append(args[i])
                // Skips the two characters of %s.
                templateStart = placeholderStart + 2
                i++
            }
            // Appends the rest of the template; unused %s stay literal, so format("%s and %s", 1)
            // gives "1 and %s".
            builder.append(template.substring(templateStart))

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ").append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
