/*
 * Lets Retrofit service methods declared as Call<Result<T>> be handled here. Any other return type
 * gets null, so Retrofit moves on to the next factory. A matching type is unwrapped twice: first
 * from Call to Result, then, inside ResultCallAdapter, from Result to T. The converter then parses
 * the body as T, and ResultCall wraps the outcome.
 */
package app.net.result

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // e.g. Call<MyResultType>
        if (CallAdapter.Factory.getRawType(returnType) != Call::class.java) return null

        if (returnType !is ParameterizedType)
            throw IllegalStateException(
                "Return type must be a parameterized type."
            )

        // For Call<Result<User>> this yields Result<User>, the type checked below.
        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)

        // e.g. Result<MyResultType>
        if (CallAdapter.Factory.getRawType(responseType) != Result::class.java) return null

        if (responseType !is ParameterizedType)
            throw IllegalStateException(
                "Response type must be a parameterized type."
            )

        return ResultCallAdapter(responseType)
    }

    class ResultCallAdapter(private val responseType: Type) : CallAdapter<Any, Call<Result<Any>>> {
        /**
         * For Result<User> this returns User, the type Retrofit's converter deserializes the body
         * into.
         */
        override fun responseType(): Type = CallAdapter.Factory.getParameterUpperBound(0, responseType as ParameterizedType)

        /**
         * Passes the body type as successType so ResultCall can treat a null body as success when
         * that type is Unit.
         */
        override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, responseType())
    }
}
