/*
 * Wraps an InputStream and delegates reads, skips, mark, reset and close to it, passing progress
 * to a g_2 metric along with values taken from a Timer. Each read or skip that returns data adds
 * to a running byte count and passes the new total to metric.m. The first end-of-stream result
 * from a read stores its Timer value as endTime, passes it to metric.o and then calls metric.b.
 * close fills endTime if no end was seen, closes the wrapped stream, and passes the count,
 * startTime and endTime to the metric. Any IOException from the wrapped stream passes a fresh
 * Timer value to metric.o and the metric to NetworkMetricUtil.logError before being rethrown.
 */
package network.timing;

import com.google.firebase.perf.metrics.g_2;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that measures the timing of network calls
 */
public final class TimedInputStream extends InputStream {

    private final InputStream inputStream;
    private final g_2 metric;
    private final Timer timer;

    /**
     * -1 means nothing has been counted yet. The first increment replaces it instead of adding to
     * it, so a 3-byte read followed by a 5-byte read leaves 8, not 7.
     */
    private long bytesRead = -1;
    /**
     * Taken from metric.d() at construction. If that value is -1, the first read or skip fills it
     * from the Timer instead.
     */
    private long startTime;
    /**
     * Stays -1 until a read first sees end of stream, a skip first returns 0, or close runs. After
     * that, the value first set is kept.
     */
    private long endTime = -1;

    public TimedInputStream(final InputStream inputStream, final g_2 metric, final Timer timer) {
        this.timer = timer;
        this.inputStream = inputStream;
        this.metric = metric;
        this.startTime = metric.d();
    }

    /**
     * Increments {@code bytesRead} by the provided argument
     *
     * @param bytesRead the number of bytes read from the {@link InputStream}
     */
    private void incrementBytesRead(final long bytesRead) {
        if (this.bytesRead == -1) {
            this.bytesRead = bytesRead;
        } else {
            this.bytesRead += bytesRead;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException {
        // Taken before the wrapped close runs, and kept only when no earlier end of stream has
        // already set endTime.
        long elapsedTime = timer.c();

        if (this.endTime == -1) {
            this.endTime = elapsedTime;
        }

        try {
            inputStream.close();

            // Each guard skips a value still at its -1 sentinel. metric.o and metric.b are called
            // in every case where the wrapped close returns normally.
            if (bytesRead != -1) {
                metric.m(bytesRead);
            }
            if (startTime != -1) {
                metric.p(startTime);
            }
            metric.o(endTime);
            metric.b();
        } catch (final IOException e) {
            // A fresh Timer value is passed here rather than the endTime kept above.
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int available() throws IOException {
        try {
            return this.inputStream.available();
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
    public void mark(final int readLimit) {
        // mark declares no IOException, so it has no error path.
        this.inputStream.mark(readLimit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean markSupported() {
        return this.inputStream.markSupported();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int read() throws IOException {
        try {
            int byteData = this.inputStream.read();
            long readTime = timer.c();

            // startTime is filled here only when the constructor got -1 from metric.d().
            if (startTime == -1) {
                startTime = readTime;
            }

            // Only the first -1 result stores endTime and calls metric.o and metric.b. Later reads
            // at end of stream return -1 without touching the metric.
            if (byteData == -1 && this.endTime == -1) {
                this.endTime = readTime;
                this.metric.o(readTime);
                this.metric.b();
                return byteData;
            }
            if (byteData == -1) {
                return byteData;
            }

            // A single-byte read always adds 1, so reading two bytes passes the totals 1 and then
            // 2 to metric.m.
            incrementBytesRead(1);
            this.metric.m(this.bytesRead);
            return byteData;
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
    public int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        try {
            // Follows the same flow as read(). The local bytesRead shadows the field, which
            // changes only through incrementBytesRead. A result of 0 still adds 0 and calls
            // metric.m.
            int bytesRead = this.inputStream.read(buffer, byteOffset, byteCount);
            long readTime = timer.c();

            if (startTime == -1) {
                startTime = readTime;
            }

            if (bytesRead == -1 && this.endTime == -1) {
                this.endTime = readTime;
                this.metric.o(readTime);
                this.metric.b();
                return bytesRead;
            }
            if (bytesRead == -1) {
                return bytesRead;
            }
            incrementBytesRead(bytesRead);
            this.metric.m(this.bytesRead);
            return bytesRead;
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
    public int read(final byte[] buffer) throws IOException {

        try {
            // Follows the same flow as the ranged read, with the wrapped stream deciding how much
            // of buffer to fill.
            int bytesRead = this.inputStream.read(buffer);
            long readTime = timer.c();

            if (startTime == -1) {
                startTime = readTime;
            }

            if (bytesRead == -1 && this.endTime == -1) {
                this.endTime = readTime;
                this.metric.o(readTime);
                this.metric.b();
                return bytesRead;
            }
            if (bytesRead == -1) {
                return bytesRead;
            }
            incrementBytesRead(bytesRead);
            this.metric.m(this.bytesRead);
            return bytesRead;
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
    public void reset() throws IOException {
        try {
            this.inputStream.reset();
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
    public long skip(final long byteCount) throws IOException {
        try {
            long bytesSkipped = this.inputStream.skip(byteCount);
            long skipTime = timer.c();

            if (startTime == -1) {
                startTime = skipTime;
            }
            // A zero-byte skip for a nonzero request is treated as the end: endTime is set and
            // passed to metric.o, but metric.b is not called and the count is left unchanged. A
            // zero result for a request of 0, or after endTime is already set, falls through and
            // adds 0.
            if (bytesSkipped == 0 && byteCount != 0 && this.endTime == -1) {
                this.endTime = skipTime;
                this.metric.o(skipTime);
                return bytesSkipped;
            }
            incrementBytesRead(bytesSkipped);
            this.metric.m(this.bytesRead);
            return bytesSkipped;
        } catch (final IOException e) {
            metric.o(timer.c());
            NetworkMetricUtil.logError(metric);
            throw e;
        }
    }
}
