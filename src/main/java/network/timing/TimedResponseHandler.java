package network.timing;

import com.google.firebase.perf.metrics.g_2;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A utility class to measure the metrics associated with an HTTP request/response.
 *
 * @param <T> The type of the response.
 */
public class TimedResponseHandler<T> implements ResponseHandler<T> {
    private final ResponseHandler<? extends T> delegate;
    private final Timer timer;
    private final g_2 metric;

    public TimedResponseHandler(final ResponseHandler<? extends T> delegate, final Timer timer,
                         final g_2 metric) {
        this.delegate = delegate;
        this.timer = timer;
        this.metric = metric;
    }

    /**
     * Handles a {@link HttpResponse} and populates metadata into the metric object
     *
     * @param response a {@link HttpResponse} for a URL
     * @return the result of the wrapped handler
     */
    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // The metric is filled and b is called before the delegate runs. The delegate's own work
        // falls outside it, and the metric is complete even if the delegate throws.
        metric.o(timer.c());
        metric.h(response.getStatusLine().getStatusCode());

        // Length and type are set only when present; a null leaves the metric untouched.
        Long responseContentLength = NetworkMetricUtil.getContentLength(response);
        if (responseContentLength != null) {
            metric.m(responseContentLength);
        }

        String contentType = NetworkMetricUtil.getContentType(response);
        if (contentType != null) {
            metric.l(contentType);
        }

        metric.b();
        return this.delegate.handleResponse(response);
    }
}
