/*
 * Holds live-offset targets and speed bounds, 0.97 to 1.03 with 1.0 as the starting speed. The
 * value -9223372036854775807L, which is Long.MIN_VALUE + 1, marks any time as unset.
 * updateTargetLiveOffset picks the offset to aim for and, when it changes, clears the last-seen
 * offsets and adjusted value so tracking starts afresh.
 */
package audio;

public final class LiveSpeedController {
    public long adjustedUs;
    public long lastAdjustedUs;
    public long lastLiveOffsetUs;
    public long lastMediaOffsetUs;
    public long liveOffsetUs;
    public long maxLiveOffsetUs;
    public float maxSpeed;
    public long mediaOffsetUs;
    public long minLiveOffsetUs;
    public float minSpeed;
    public final long minOffsetUs;
    public long nextTargetUs;
    public float speed;
    public final long targetOffsetUs;

    public LiveSpeedController(long targetOffsetUs, long minOffsetUs) {
        this.targetOffsetUs = targetOffsetUs;
        this.minOffsetUs = minOffsetUs;
        this.liveOffsetUs = -9223372036854775807L;
        this.mediaOffsetUs = -9223372036854775807L;
        this.minLiveOffsetUs = -9223372036854775807L;
        this.maxLiveOffsetUs = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1.0f;
        this.lastAdjustedUs = -9223372036854775807L;
        this.adjustedUs = -9223372036854775807L;
        this.nextTargetUs = -9223372036854775807L;
        this.lastLiveOffsetUs = -9223372036854775807L;
        this.lastMediaOffsetUs = -9223372036854775807L;
    }

    /**
     * An unset liveOffsetUs gives an unset target, and a set mediaOffsetUs wins outright.
     * Otherwise the live offset is clamped, each bound applying only when set: with min 3,000,000
     * and max 10,000,000, an offset of 2,000,000 becomes 3,000,000 and 12,000,000 becomes
     * 10,000,000.
     */
    public final void updateTargetLiveOffset() {
        long offsetUs = this.liveOffsetUs;
        long targetUs;
        if (offsetUs != -9223372036854775807L) {
            targetUs = this.mediaOffsetUs;
            if (targetUs == -9223372036854775807L) {
                // Clamp the live offset into the configured minimum and maximum.
                long minUs = this.minLiveOffsetUs;
                if (minUs != -9223372036854775807L && offsetUs < minUs) {
                    offsetUs = minUs;
                }
                targetUs = this.maxLiveOffsetUs;
                if (targetUs == -9223372036854775807L || offsetUs <= targetUs) {
                    targetUs = offsetUs;
                }
            }
        } else {
            targetUs = -9223372036854775807L;
        }
        // An unchanged target returns here and keeps the last-seen values.
        if (this.adjustedUs == targetUs) {
            return;
        }
        this.adjustedUs = targetUs;
        this.nextTargetUs = targetUs;
        this.lastLiveOffsetUs = -9223372036854775807L;
        this.lastMediaOffsetUs = -9223372036854775807L;
        this.lastAdjustedUs = -9223372036854775807L;
    }
}
