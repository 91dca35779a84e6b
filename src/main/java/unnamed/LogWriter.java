/*
 * Writer that sends text to the Android debug log under a fixed tag, one entry per line:
 * characters gather in buffer until a newline emits them without it, and flush or close emit any
 * trailing partial line.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final String tag;
    public StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public final void flushBuffer() {
        // Empty buffers are skipped, so blank lines never become log entries.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void write(@NonNull char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }
}
