/*
 * Holds a char progression with a fixed step of 1 and passes its bounds and step to a separate
 * iterator.
 */
package kotlin.ranges;

import java.util.Iterator;

import kq.b_2;

public abstract class CharProgression implements Iterable, hp.a_2 {
   public final char first;
   public final char last;
   public final int step;

   public CharProgression(char start, char end) {
      this.first = start;
      // last comes from a helper given start, end and step 1, not from end directly.
      this.last = (char)b_2.D(start, end, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      return new mp.b_2(this.first, this.last, this.step);
   }
}
