package com.google.firebase.storage;

/**
 * The event that a LoadedData carries beside the lists (what changed: a new, edited or deleted setting).
 */
public final class EventWrapper {
   public final Object content;

   public EventWrapper(Object content) {
      this.content = content;
   }

   @Override
   public String toString() {
      return "EventWrapper(content=" + this.content + ')';
   }
}
