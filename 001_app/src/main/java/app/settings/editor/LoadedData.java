/*
 * Pairs a map of lists with an EventWrapper; equals, hashCode and toString all use both fields,
 * and neither field may be null.
 */
package app.settings.editor;

import checks.Intrinsics;
import com.google.firebase.storage.EventWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadedData {
   public final Map lists;
   public final EventWrapper event;

   public LoadedData(Map lists, EventWrapper event) {
      Intrinsics.checkNotNullParameter(lists, "lists");
      Intrinsics.checkNotNullParameter(event, "event");
      this.lists = lists;
      this.event = event;
   }

   public LoadedData(LinkedHashMap lists) {
      // Each call wraps a new Object, so this payload is distinct from every other instance's
      // payload even when the maps are equal.
      this(lists, new EventWrapper(new Object()));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedData)) {
         return false;
      } else {
         LoadedData data = (LoadedData)other;
         if (!Intrinsics.areEqual(this.lists, data.lists)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.event, data.event);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is lists*31 + event, matching the two fields that equals compares.
      return this.lists.hashCode() * 31 + this.event.hashCode();
   }

   @Override
   public final String toString() {
      return "LoadedData(lists=" + this.lists + ", event=" + this.event + ')';
   }
}
