/*
 * Captures the arguments of one EventRecorder.logEvent call so the call can be run later by
 * whatever executes this Runnable.
 */
package unnamed;

import android.os.Bundle;

/**
 * Event dispatch-related helper object.
 */
public final class EventDispatchTask implements Runnable {
  public final EventRecorder owner;
  public final String eventName;
  public final String origin;
  public final long timestamp;
  /**
   * Only the reference is kept, so logEvent receives whatever this Bundle holds when run executes.
   */
  public final Bundle params;
  public final boolean flag1;
  public final boolean flag2;
  public final boolean flag3;
  public final String sessionId;

  public EventDispatchTask(EventRecorder owner,
                           String eventName,
                           String origin,
                           long timestamp,
                           Bundle params,
                           boolean flag1,
                           boolean flag2,
                           boolean flag3,
                           String sessionId) {
    this.owner = owner;
    this.eventName = eventName;
    this.origin = origin;
    this.timestamp = timestamp;
    this.params = params;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.sessionId = sessionId;
  }

  @Override
  public final void run() {
    // Passes every captured value in constructor order; a null owner fails only here, not at
    // construction.
    owner.logEvent(eventName, origin, timestamp, params, flag1, flag2, flag3, sessionId);
  }
}
