/*
 * Renderer that reads metadata samples from its stream, decodes each one right away and holds up
 * to five decoded items in a ring buffer until playback reaches their timestamps. Each render call
 * reads at most one sample and emits at most one item, in arrival order. Items go to the output
 * directly, or through a Handler on the given Looper so the output runs on that thread.
 * onStreamChanged creates the decoder from the first format, and render needs it before it can
 * decode. Resets and disabling drop all pending items.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final MetadataOutput metadataOutput;

    public final Handler handler;

    public final MetadataDecoderFactory decoderFactory;

    public final FormatHolder formatHolder;

    public final MetadataInputBuffer buffer;

    public final Metadata[] pendingMetadata;

    /**
     * 与待输出元数据对应的时间
     */
    public final long[] pendingTimestamps;

    public MetadataDecoder decoder;

    /**
     * 下一条要输出的元数据的位置
     */
    public int readIndex;

    /**
     * 待输出的元数据条数
     */
    public int size;

    public boolean inputEnded;

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(4);
        // 元数据输出
        this.metadataOutput = Assertions.checkNotNull(output);
        // 有 Looper 时通过 handler 在该线程分发元数据
        this.handler = outputLooper == null
                ? null : new Handler(outputLooper, this);
        // 元数据来源
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        this.formatHolder = new FormatHolder();
        this.buffer = new MetadataInputBuffer();
        // The two arrays form one ring of capacity 5, indexed together by readIndex and size;
        // render also uses 5 for wrapping and the room check, so these must stay in step.
        this.pendingMetadata = new Metadata[5];
        this.pendingTimestamps = new long[5];
    }

    @Override
    public void onDisabled() {
        // Pending items are dropped without being emitted, and the decoder reference is cleared,
        // so onStreamChanged must create a new one.
        flushPending();
        this.decoder = null;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        flushPending();
        // Clearing inputEnded lets render read again after a seek, and isEnded stays false until
        // the new stream reaches its end.
        this.inputEnded = false;
    }

    public final void flushPending() {
        // Nulls the stored items; the timestamps stay in place because size 0 makes them
        // unreachable.
        Arrays.fill(this.pendingMetadata, null);
        this.readIndex = 0;
        this.size = 0;
    }

    /**
     * 有 handler 时经由 {@link #handleMessage} 分发，否则直接交给metadataOutput
     * @param metadata
     */
    public final void dispatchMetadata(Metadata metadata) {
        if (this.handler != null) {
            this.handler.obtainMessage(0, metadata)
                    .sendToTarget();
        } else {
            this.emitMetadata(metadata);
        }
    }

    @Override
    public int supportsFormat(Format format) {
        // Returns 0 when the factory cannot decode the format, 4 when it carries no DRM data, and 2
        // otherwise.
        return this.decoderFactory.supportsFormat(format)
                ? format.drmInitData == null
                    ? 4
                    : 2
                : 0;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 0, which dispatchMetadata sends, is expected; any other message throws.
        if (msg.what == 0) {
            this.emitMetadata((Metadata) msg.obj);
            return true;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Reads only while input remains and the ring has room; with five items pending, reading
        // waits until one is emitted.
        if (!this.inputEnded && this.size < 5) {
            this.buffer.clear();

            // Only result -4 can add to the ring; any other read result leaves it unchanged.
            if (readSource(formatHolder, this.buffer, 0) == -4) {
                // 到了输入的尽头
                if (this.buffer.isEndOfStream()) {
                    this.inputEnded = true;
                } else if (!this.buffer.isDecodeOnly()) {
                    // formatHolder.format must already be set by an earlier read, because it is
                    // dereferenced here.
                    this.buffer.subsampleOffsetUs = this.formatHolder.format.subsampleOffsetUs;
                    this.buffer.flip();
                    // 环形缓冲中的写入位置
                    int index = (this.readIndex + this.size) % 5;
                    // 用解码器基于缓存解码得到元数据
                    this.pendingMetadata[index] = this.decoder.decode(this.buffer);

                    // 赋值对应时间
                    this.pendingTimestamps[index] = this.buffer.timeUs;
                    // Example: readIndex 3 and size 4 write to slot (3 + 4) % 5 = 2; size then
                    // becomes 5 and reading pauses.
                    ++this.size;
                }
            }
        }

        // Only the oldest item is checked. It is emitted once positionUs reaches its timestamp, so
        // items behind it wait even if their own time has come; readIndex 4 wraps to 0.
        if (this.size > 0) {
            long timestamp = this.pendingTimestamps[this.readIndex];
            if (timestamp <= positionUs) {
                this.dispatchMetadata(this.pendingMetadata[this.readIndex]);
                // 置空
                this.pendingMetadata[this.readIndex] = null;
                // 赋值指向下一条
                this.readIndex = (this.readIndex + 1) % 5;
                // 条数-1
                --this.size;
            }
        }
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) throws ExoPlaybackException {
        // 根据流的格式创建解码器
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
    }

    /**
     * 调用元数据输出
     * @param metadata
     */
    public final void emitMetadata(Metadata metadata) {
        this.metadataOutput.onMetadata(metadata);
    }

    @Override
    public boolean isEnded() {
        // Reports only whether end of stream has been read from the source.
        return this.inputEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }
}
