/*
 * Wraps an OutputStream and delegates writes, flush and close to it, passing a running count of
 * bytes written to a g_2 metric through metric.j. Each successful write adds the bytes handed to
 * the wrapped stream (buffer.length, 1 or count) to bytesWritten, which stays at -1 until the
 * first write. close passes the count to metric.j when something was written and a Timer value to
 * metric.n, then closes the wrapped stream. Any IOException passes a fresh Timer value to metric.o
 * and the metric to NetworkMetricUtil.logError, then is rethrown.
 */
package network.timing;

import com.google.firebase.perf.metrics.g_2;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} that measures the timing of network calls
 */
public final class TimedOutputStream extends OutputStream {

    private final OutputStream outputStream;
    private final Timer timer;

    /**
     * metric and bytesWritten are package-private and not final, so code in network.timing can
     * read or reassign them.
     */
    g_2 metric;
    long bytesWritten = -1;

    public TimedOutputStream(final OutputStream outputStream,
                             final g_2 metric, final Timer timer) {
        this.outputStream = outputStream;
        this.metric = metric;
        this.timer = timer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
        // These calls run before the wrapped close, so metric.j and metric.n are called even if
        // that close then throws.
        if (this.bytesWritten != -1) {
            metric.j(this.bytesWritten);
        }
        metric.n(timer.c());

        try {
            outputStream.close();
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void flush() throws IOException {
        try {
            this.outputStream.flush();
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(final byte[] buffer) throws IOException {
        try {
            this.outputStream.write(buffer);
            // -1 marks that nothing has been written yet
            if (this.bytesWritten == -1) {
                this.bytesWritten = 0;
            }
            // The count rises only after the wrapped write returns, so a write that throws adds
            // nothing. For example, writes of 10 and then 4 bytes pass 10 and then 14 to metric.j.
            this.bytesWritten += buffer.length;
            this.metric.j(this.bytesWritten);
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(int oneByte) throws IOException {
        try {
            this.outputStream.write(oneByte);
            if (this.bytesWritten == -1) {
                this.bytesWritten = 0;
            }
            this.bytesWritten += 1;
            this.metric.j(this.bytesWritten);
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(final byte[] buffer, final int offset, final int count)
            throws IOException {
        try {
            this.outputStream.write(buffer, offset, count);
            if (this.bytesWritten == -1) {
                this.bytesWritten = 0;
            }
            // Adds count rather than buffer.length, so writing 3 bytes from offset 2 of a 16-byte
            // array adds 3.
            this.bytesWritten += count;
            this.metric.j(this.bytesWritten);
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }
}
