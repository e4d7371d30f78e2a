/*
 * Immutable value holder for an event's optional code, required payload and required priority,
 * with equality, hashing and text built from all three fields.
 */
package app.core.event.model;

import com.google.android.datatransport.Priority;

final class AutoValue_Event<T> extends Event<T> {
  private final Integer code;
  private final T payload;
  private final Priority priority;

  AutoValue_Event(
      Integer code,
      T payload,
      Priority priority) {
    this.code = code;
    // Payload and priority are checked here so that equals and hashCode can call them without null
    // tests; only code may be null.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public Integer code() {
    return code;
  }

  @Override
  public T payload() {
    return payload;
  }

  @Override
  public Priority priority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any Event with equal fields matches; for example, two
    // events with a null code, equal payloads and the same priority are equal.
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return (code == null ? that.code() == null : code.equals(that.code()))
          && payload.equals(that.payload())
          && priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int codeHash = code == null ? 0 : code.hashCode();
    return ((codeHash ^ 1000003) * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode();
  }

  @Override
  public String toString() {
    return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
  }
}
