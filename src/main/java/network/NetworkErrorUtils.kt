/*
 * Checks whether a nullable Volley error is an authentication failure, either by its type or by an
 * exact message match that ignores case.
 */
package network

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError

fun VolleyError?.isAuthFailure(): Boolean =
    (this is AuthFailureError)
            || (this?.message?.equals("java.io.IOException: No authentication challenges found", ignoreCase = true) == true)
