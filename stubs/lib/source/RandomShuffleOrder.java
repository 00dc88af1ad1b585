// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (ShuffleOrder.DefaultShuffleOrder)
package source;

import java.util.Random;

public class RandomShuffleOrder {
    public final int[] shuffled;
    public final Random random;

    public RandomShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    public RandomShuffleOrder withInserted(int count) { return this; }
}
