/*
 * Int range with inclusive bounds whose equality, hashing, emptiness and text ignore the step.
 */
package kotlin.ranges;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int start, int end, int step) {
      super(start, end, step);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(other instanceof IntRange) {
         if(this.isEmpty() && ((IntRange)other).isEmpty()) {
            result = true;
         } else {
            int ownStart = this.start;
            IntRange range = (IntRange)other;
            // The step is not compared, so ranges with equal bounds but different steps are equal.
            if(ownStart == range.start && this.endInclusive == range.endInclusive) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.isEmpty()) {
         hash = -1;
      } else {
         hash = this.start;
         // Example: 1..5 hashes to 1*31+5 = 36.
         hash = hash * 31 + this.endInclusive;
      }

      return hash;
   }

   public final boolean contains(int value) {
      // Only the bounds are checked, not whether the value falls on a step, so 3 counts as inside
      // 0..4 even with step 2.
      return this.start <= value && value <= this.endInclusive;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      // Unlike the parent, the step's sign is ignored: any start above the end is empty.
      if(this.start > this.endInclusive) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.start);
      builder.append("..");
      builder.append(this.endInclusive);
      return builder.toString();
   }
}
