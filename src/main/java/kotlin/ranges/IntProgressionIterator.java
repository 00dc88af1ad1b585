/*
 * Walks an int progression one step at a time, stopping when the current value equals a
 * precomputed final element.
 */
package kotlin.ranges;

import java.util.NoSuchElementException;

import uo.x_2;

public final class IntProgressionIterator extends x_2 {
   public final int finalElement;
   public boolean hasNextValue;
   public int next;
   public final int step;

   public IntProgressionIterator(int first, int last, int step) {
      boolean hasElements = true;
      this.step = step;
      this.finalElement = last;
      if(step > 0) {
         if(first > last) {
            hasElements = false;
         }
      } else if(first < last) {
         hasElements = false;
      }

      this.hasNextValue = hasElements;
      if(!hasElements) {
         // When empty, next is set to the final element so the first call to a() reaches the end
         // check and throws instead of returning a value.
         first = last;
      }

      this.next = first;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   // Returns the current element and advances by the step.
   @Override
   public int a() {
      int value = this.next;
      // Stopping depends on next landing exactly on finalElement, so the final element must be
      // reachable from first in whole steps.
      if(value == this.finalElement) {
         if(!this.hasNextValue) {
            throw new NoSuchElementException();
         }

         this.hasNextValue = false;
      } else {
         this.next = value + this.step;
      }

      return value;
   }
}
