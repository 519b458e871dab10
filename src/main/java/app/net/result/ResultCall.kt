/*
 * Wraps a Retrofit call so every outcome, success or failure, arrives as a successful Response
 * holding a Result. execute and enqueue both run the delegate and turn its response into a Result
 * with convertResponse. Thrown errors are classified by mapError. The remaining members forward to
 * the delegate, so cancel, timeout and request state stay shared with it.
 */
package app.net.result

import network.exception.ApiException
import network.exception.ApiFailureException
import network.exception.HttpException
import network.exception.IoFailureException
import network.exception.UnknownFailureException
import network.exception2.WrappedIoException
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

internal class ResultCall<R>(
    private val delegate: Call<R>,
    private val successType: Type,
) : Call<Result<R>> {

    /**
     * WrappedIoException and IOException both become IoFailureException,
     * network.exception.HttpException becomes UnknownFailureException, and anything else becomes
     * ApiFailureException.
     */
    private fun mapError(e: Throwable): ApiException =
        when (e) {
            is WrappedIoException -> IoFailureException(e)
            is IOException -> IoFailureException(e)
            is network.exception.HttpException -> UnknownFailureException(e)
            else -> ApiFailureException(e)
        }

    private fun <T> Response<T>.convertResponse(): Result<T> =
        if (isSuccessful) {
            when(val body = body()) {
                null -> when (successType) {
                    // Handles an empty 2xx body, such as a 204 on a Call<Result<Unit>>, which
                    // yields success(Unit). For any other type a null body is a failure.
                    Unit::class.java -> Result.success(Unit as T)
                    else -> Result.failure(UnknownError("Response body was null"))
                }
                else -> Result.success(body)
            }
        } else {
            // Non-2xx responses become a failure carrying the status code and the error body text,
            // with an absent error body giving empty text.
            Result.failure(
                HttpException(code(), errorBody()?.string().orEmpty())
            )
        }

    override fun execute(): Response<Result<R>> =
        Response.success(
            try {
                delegate.execute().convertResponse()
            } catch (e: Exception) {
                // Only Exception is caught, so an Error thrown by the delegate still propagates
                // out of execute.
                Result.failure(mapError(e))
            }
        )


    override fun enqueue(newCallback: Callback<Result<R>>) {
        delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                // Reports this ResultCall rather than the delegate, so callers see the adapted
                // call they enqueued.
                newCallback.onResponse(this@ResultCall, Response.success(response.convertResponse()))
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // Transport failures are delivered through onResponse as Result.failure, so this
                // class never invokes the caller's onFailure.
                newCallback.onResponse(this@ResultCall, Response.success(Result.failure(mapError(t))))
            }
        })
    }

    /**
     * Keeps successType so the Unit handling above survives cloning.
     */
    override fun clone(): Call<Result<R>> =
        ResultCall(delegate.clone(), successType)


    // boilerplate
    override fun isExecuted(): Boolean =
        delegate.isExecuted

    override fun isCanceled(): Boolean =
        delegate.isCanceled

    override fun timeout(): okio.Timeout =
        delegate.timeout()

    override fun request(): Request =
        delegate.request()

    /**
     * Cancelling the delegate makes an enqueued call end through onFailure above, which the caller
     * receives as a Result.failure.
     */
    override fun cancel() =
        delegate.cancel()

}
