/*
 * Serves cues from two parallel arrays: the start times, and a cue for each time at the same
 * index.
 */
package media.cue;

import b8.e_2;

import java.util.Collections;
import java.util.List;

import o8.w_2;

public final class CueTimeline implements e_2 {
   public final long[] timesUs;
   public final b8.b_2[] cues;

   public CueTimeline(b8.b_2[] cues, long[] timesUs) {
      this.cues = cues;
      this.timesUs = timesUs;
   }

   @Override
   public final int a(long timeUs) {
      int index = w_2.b(this.timesUs, timeUs, false, false);
      // An index equal to the array length is turned into -1.
      return index < this.timesUs.length ? index : -1;
   }

   @Override
   public final long b(int index) {
      eb.e_2.f(index >= 0);
      eb.e_2.f(index < this.timesUs.length);
      return this.timesUs[index];
   }

   @Override
   public final List<b8.b_2> c(long timeUs) {
      int index = w_2.c(this.timesUs, timeUs, false);
      // The index chosen from the times is also used to read cues, so cues must be at least as
      // long as timesUs. The shared b8.b_2.o value yields an empty list.
      return index != -1 && this.cues[index] != b8.b_2.o ? Collections.singletonList(this.cues[index]) : Collections.emptyList();
   }

   @Override
   public final int d() {
      return this.timesUs.length;
   }
}
