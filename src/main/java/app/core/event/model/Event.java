/*
 * Defines an immutable event carrying a payload and a delivery priority; both factories leave code
 * null and reject a null payload.
 */
package app.core.event.model;

import com.google.android.datatransport.Priority;

public abstract class Event<T> {

  public abstract Integer code();
  public abstract T payload();
  public abstract Priority priority();

  public static <T> Event<T> ofVeryLow(T payload) { return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);}
  public static <T> Event<T> ofHighest(T payload) { return new AutoValue_Event<>(null, payload, Priority.HIGHEST);}
}
