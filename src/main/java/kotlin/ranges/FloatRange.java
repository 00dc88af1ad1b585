/*
 * Models a closed float range whose lower bound is fixed at 0.0, with equality, hashing and text
 * that treat every empty range alike.
 */
package kotlin.ranges;

/** Range from 0.0 up to the given value. */
public final class FloatRange {
   public final float value;

   public FloatRange(float value) {
      this.value = value;
   }

   public static boolean lessOrEqual(Comparable first, Comparable second) {
      boolean result;
      // Both arguments are cast to Number, so a non-Number argument throws ClassCastException.
      if(((Number)first).floatValue() <= ((Number)second).floatValue()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isEmpty() {
      boolean empty;
      // Written as a negated comparison so NaN also counts as empty: -1.0 and NaN give true, 0.0
      // gives false.
      if(!(0.0F <= this.value)) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if(other instanceof FloatRange) {
         // Any two empty ranges are equal whatever their values, matching the -1 hash every empty
         // range gets.
         if(this.isEmpty() && ((FloatRange)other).isEmpty()) {
            result = true;
         } else {
            FloatRange range = (FloatRange)other;
            if(this.value == range.value) {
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
         // The hash starts from the fixed 0.0 bound so both ends feed into it.
         hash = Float.floatToIntBits(0.0F);
         hash = hash * 31 + Float.floatToIntBits(this.value);
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("0.0");
      builder.append("..");
      builder.append(this.value);
      return builder.toString();
   }
}
