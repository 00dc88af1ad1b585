/*
 * Represents an arithmetic int sequence from start toward an inclusive end by a nonzero step,
 * descending when the step is negative. The constructor rejects steps of 0 and Int.MIN_VALUE and
 * stores a last element computed by a helper. Iteration, equality, hashing and text all work from
 * the three stored fields, and every empty progression equals every other.
 */
package kotlin.ranges;

import kq.b_2;

public class IntProgression implements Iterable, hp.a_2 {
   public final int start;
   public final int endInclusive;
   public final int step;

   public IntProgression(int start, int end, int step) {
      if(step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if(step == Integer.MIN_VALUE) {
         // Int.MIN_VALUE is refused because negating it, as toString does for descending steps,
         // overflows back to itself.
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.start = start;
         // endInclusive is produced by a helper from all three arguments rather than copied from
         // end.
         this.endInclusive = b_2.D(start, end, step);
         this.step = step;
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      // The instanceof check lets an IntRange compare equal to a plain progression with the same
      // fields.
      if(other instanceof IntProgression) {
         // Empty progressions are equal whatever their fields, consistent with hashCode returning
         // -1 for all of them.
         if(this.isEmpty() && ((IntProgression)other).isEmpty()) {
            result = true;
         } else {
            int ownStart = this.start;
            IntProgression progression = (IntProgression)other;
            int otherStart = progression.start;
            if(ownStart == otherStart && this.endInclusive == progression.endInclusive && this.step == progression.step) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final IntProgressionIterator iterator() {
      return new IntProgressionIterator(this.start, this.endInclusive, this.step);
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.isEmpty()) {
         hash = -1;
      } else {
         hash = this.start;
         int end = this.endInclusive;
         int stepValue = this.step;
         // Example: start 1, endInclusive 10, step 3 gives (1*31+10)*31+3 = 1274.
         hash = (hash * 31 + end) * 31 + stepValue;
      }

      return hash;
   }

   public boolean isEmpty() {
      boolean empty = false;
      // With a positive step, emptiness means start lies past the end; with a negative step, start
      // lies below it.
      if(this.step > 0) {
         if(this.start > this.endInclusive) {
            empty = true;
         }
      } else if(this.start < this.endInclusive) {
         empty = true;
      }

      return empty;
   }

   @Override
   public String toString() {
      String text;
      int first;
      int last;
      int stepValue;
      StringBuilder builder;
      if(this.step > 0) {
         first = this.start;
         last = this.endInclusive;
         builder = new StringBuilder();
         builder.append(first);
         builder.append("..");
         builder.append(last);
         builder.append(" step ");
         stepValue = this.step;
         builder.append(stepValue);
         text = builder.toString();
      } else {
         first = this.start;
         last = this.endInclusive;
         builder = new StringBuilder();
         builder.append(first);
         builder.append(" downTo ");
         builder.append(last);
         builder.append(" step ");
         stepValue = this.step;
         // The step is negated so a descending progression prints a positive step, e.g. "10 downTo
         // 1 step 2" for step -2.
         builder.append(-stepValue);
         text = builder.toString();
      }

      return text;
   }
}
