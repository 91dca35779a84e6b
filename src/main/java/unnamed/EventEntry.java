/*
 * Value copy of a measurement event: its name, origin, parameter bundle and timestamp in
 * milliseconds. fromEvent reads these fields from an event, and toEvent builds a new event from
 * them.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzat;

public final class EventEntry {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestampMillis;

    public static EventEntry fromEvent(zzat event) {
        return new EventEntry(event.C3, event.E3, event.D3.O0(), event.F3);
    }

    public EventEntry(String name, String origin, Bundle params, long timestampMillis) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestampMillis = timestampMillis;
    }

    public final zzat toEvent() {
        // The bundle is copied, so the new event and this entry do not share one Bundle instance.
        return new zzat(name, new zzar(new Bundle(params)), origin, timestampMillis);
    }

    @Override
    public final String toString() {
        String str = origin;
        String str2 = name;
        String valueOf = params.toString();
        // Presizes the builder; 21 is the combined length of the labels "origin=", ",name=" and
        // ",params=" (7 + 6 + 8).
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(str2).length() + valueOf.length());
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }
}
