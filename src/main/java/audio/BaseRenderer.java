/*
 * Shared base for track renderers: subclasses supply the name, format support, readiness and
 * rendering. This class keeps the sample stream, its formats, the offset added to every sample
 * time, and how far reading has reached. enableStream installs a stream before notifying
 * onStreamChanged, readSource pulls samples or formats and shifts their times, and
 * createRendererException wraps failures with the renderer index and a format support level.
 */
package audio;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;

public abstract class BaseRenderer implements Renderer {
    public RendererConfiguration configuration;
    public int index;
    public Clock clock;
    /**
     * Set while createRendererException asks supportsFormat, so a nested call made during that
     * check uses level 4 instead of asking again.
     */
    public boolean isCreatingException;
    public final FormatHolder formatBuffer;
    public RendererCapabilities.Listener sampleBuffer;
    public SampleStream sampleStream;
    public Format[] formats;
    public PlayerId formatHolder;
    /**
     * Long.MIN_VALUE means the stream has been read to its end; otherwise this holds the largest
     * offset-adjusted sample time read so far.
     */
    public long lastReadTimeUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public long streamOffsetUs;
    public final int trackType;
    public int state;
    public final Object lock = new Object();
    public Timeline timeline = Timeline.EMPTY;

    public BaseRenderer(int i) {
        this.trackType = i;
        this.formatBuffer = new FormatHolder();
        this.lastReadTimeUs = Long.MIN_VALUE;
    }

    public int getAdaptiveSupport() {
        return 0;
    }

    /**
     * The support level is the low three bits of supportsFormat. A null format, a nested call, or
     * an ExoPlaybackException from supportsFormat all fall back to 4, and the finally block clears
     * the guard even when the check throws.
     */
    public final ExoPlaybackException createRendererException(Exception exc, Format format, boolean z, int i) {
        int formatSupport;
        if (format != null && !this.isCreatingException) {
            this.isCreatingException = true;
            try {
                if (false) {
                    throw (ExoPlaybackException) null;
                }
                formatSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException unused) {
                formatSupport = 4;
            } finally {
                this.isCreatingException = false;
            }
        } else {
            formatSupport = 4;
        }
        return ExoPlaybackException.createForRenderer(exc, getName(), this.index, format, format == null ? 4 : formatSupport, z, i);
    }

    @Override
    public void handleMessage(int i, Object obj) {
    }

    public void onEnabled() {
    }

    public abstract void enable(boolean z, long j);

    public PlaybackClock getMediaClock() {
        return null;
    }

    public abstract String getName();

    public final boolean hasReadStreamToEnd() {
        return this.lastReadTimeUs == Long.MIN_VALUE;
    }

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void maybeThrowError();

    public void onEnable(boolean z, boolean mayRender) {
    }

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReset() {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    /**
     * On -4 with a normal sample, the time is shifted by streamOffsetUs: 1,000 plus an offset of
     * 5,000,000 gives 5,001,000, and lastReadTimeUs keeps the maximum. End of stream sets
     * Long.MIN_VALUE and reports -3 instead of -4 unless streamIsFinal is set.
     */
    public final int readSource(FormatHolder paymentIntentState, DecoderInputBuffer buffer, int i) {
        this.sampleStream.getClass();
        int e = this.sampleStream.readData(paymentIntentState, buffer, i);
        if (e == -4) {
            if (buffer.isEndOfStream()) {
                this.lastReadTimeUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    e = -4;
                } else {
                    return -3;
                }
            } else {
                long timeUs = buffer.timeUs;
                long offsetUs = this.streamOffsetUs;
                buffer.timeUs = timeUs + offsetUs;
                this.lastReadTimeUs = Math.max(this.lastReadTimeUs, buffer.timeUs);
            }
        } else if (e == -5) {
            // On -5 the format's subsample offset, unless it is Long.MAX_VALUE, gets the same
            // shift by rebuilding the format in the holder; 200 becomes 5,000,200.
            Format format = paymentIntentState.format;
            format.getClass();
            long formatOffsetUs = format.subsampleOffsetUs;
            if (formatOffsetUs != Long.MAX_VALUE) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(formatOffsetUs + this.streamOffsetUs);
                paymentIntentState.format = builder.build();
            }
        }
        return e;
    }

    /**
     * Fails once streamIsFinal is set. lastReadTimeUs restarts at startPositionUs only if the
     * previous stream was read to its end. Fields are set before onStreamChanged, so the subclass
     * sees the new formats and offset.
     */
    public final void enableStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId sourceId) {
        Assertions.checkState(!this.streamIsFinal);
        this.sampleStream = stream;
        if (this.lastReadTimeUs == Long.MIN_VALUE) {
            this.lastReadTimeUs = startPositionUs;
        }
        this.formats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    /**
     * Only legal while state is 0; clears the held format before onReset runs.
     */
    public final void reset() {
        Assertions.checkState(this.state == 0);
        this.formatBuffer.clear();
        onReset();
    }

    public void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
    }

    public abstract int supportsFormat(Format format);
}
