/*
 * Used as a bit set, the class is a chain of 64-bit blocks: index i means bit i of this block when
 * i is below 64, and otherwise i-64 goes to the next block in delegateBitSet, which is created
 * when needed. In its other roles, most methods cast delegateBitSet to the wrapped input, output,
 * chunk index or callback and forward the call. Many of them subtract bitset from positions, so
 * callers see values relative to a start offset. throwIfDeadlineReached reuses the same two fields
 * as a pending exception and a deadline. Calling a method that does not match what the constructor
 * stored fails with ClassCastException.
 */
package app.core

import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import checks.Checks
import com.google.android.gms.internal.ads.d1_2
import com.google.android.gms.internal.ads.dc0
import com.google.android.gms.internal.ads.df1
import com.google.android.gms.internal.ads.gl0
import com.google.android.gms.internal.ads.j1_2
import com.google.android.gms.internal.ads.j2_2
import com.google.android.gms.internal.ads.k0_2
import com.google.android.gms.internal.ads.ko0
import com.google.android.gms.internal.ads.q0_2
import com.google.android.gms.internal.ads.r0_2
import com.google.android.gms.internal.ads.w41
import com.google.android.gms.internal.ads.xe_2
import delegate.Delegate
import extractor.ChunkIndex
import extractor.DefaultExtractorInput
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import flags.Flag
import app.reservations.Source
import manifest.RangedUri
import offset.OffsetSeekMap
import segment.SegmentIndex
import util.Assertions
import util.Util
import java.util.ArrayList

/**
 * Shared holder whose role is picked by [kind]: a chained 64-bit set (1), a wrapper around a
 * checked delegate (3), start-offset views over an extractor input (5, 11), a list holder (7)
 * and a source holder (9), among others.
 */
class BitSetWrapper : SegmentIndex, q0_2, r0_2, gl0, ExtractorInput, ExtractorOutput {
    /**
     * Set by each constructor: 1 bit set, 3 Delegate, 5 k0_2 with start offset, 7 list, 9 Source,
     * 11 DefaultExtractorInput with start offset; the two general constructors take any value.
     * Only toString looks at it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever the role needs: the next block (null at the end of the chain), the wrapped
     * object, the pending exception, a list or a source. Every forwarding method casts it, so its
     * type must match the methods called.
     */
    @JvmField
    var delegateBitSet: Any? = null

    /**
     * The 64 bits of this block in the bit-set role; otherwise the start offset subtracted from
     * positions or times, or an elapsedRealtime deadline in milliseconds.
     */
    @JvmField
    var bitset: Long = 0L

    /**
     * Same as the constructor that takes (delegateBitSet, bitset, kind); only the parameter order
     * differs.
     */
    constructor(bitset: Long, delegateBitSet: Any?, kind: Int) {
        this.kind = kind
        this.bitset = bitset
        this.delegateBitSet = delegateBitSet
    }

    override fun A(bs: ByteArray, offset: Int, length: Int) {
        (delegateBitSet as k0_2).B(offset, length, false, bs)
    }

    override fun B(offset: Int, length: Int, allowEndOfInput: Boolean, bs: ByteArray): Boolean {
        return (delegateBitSet as k0_2).B(0, length, allowEndOfInput, bs)
    }

    override fun C(bs: ByteArray, offset: Int, length: Int) {
        (delegateBitSet as k0_2).D(offset, length, false, bs)
    }

    override fun D(offset: Int, length: Int, allowEndOfInput: Boolean, bs: ByteArray): Boolean {
        return (delegateBitSet as k0_2).D(0, length, allowEndOfInput, bs)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun track(id: Int, type: Int): TrackOutput {
        return (delegateBitSet as ExtractorOutput).track(id, type)
    }

    override fun readBytes(offset: Int, length: Int, allowEndOfInput: Boolean, bs: ByteArray): Boolean {
        return (delegateBitSet as DefaultExtractorInput).readBytes(0, length, allowEndOfInput, bs)
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    /**
     * Segment numbers are chunk indices, so the count is the chunk count whatever duration or
     * wall-clock time is passed; getAvailableSegmentCount gives the same answer.
     */
    override fun getSegmentCount(periodDurationUs: Long): Long {
        return (delegateBitSet as ChunkIndex).chunkCount.toLong()
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return (delegateBitSet as ChunkIndex).chunkCount.toLong()
    }

    /**
     * Example: a stream peek position of 1000 with a start offset of 200 is reported as 800.
     */
    override fun getPeekPosition(): Long {
        return (delegateBitSet as DefaultExtractorInput).getPeekPosition() - bitset
    }

    override fun seekMap(seekMap: SeekMap) {
        // The downstream output receives an OffsetSeekMap built from this wrapper and the given
        // map, never the given map itself.
        val offsetSeekMap = OffsetSeekMap(this, seekMap, seekMap)
        (delegateBitSet as ExtractorOutput).seekMap(offsetSeekMap)
    }

    override fun peekFully(bs: ByteArray, offset: Int, length: Int) {
        (delegateBitSet as DefaultExtractorInput).peekBytes(offset, length, false, bs)
    }

    override fun advancePeekPosition(length: Int) {
        (delegateBitSet as DefaultExtractorInput).advancePeek(length, false)
    }

    override fun Q(bs: ByteArray, offset: Int, length: Int): Int {
        return (delegateBitSet as k0_2).Q(bs, offset, length)
    }

    override fun getPosition(): Long {
        return (delegateBitSet as DefaultExtractorInput).streamPosition - bitset
    }

    /**
     * If the index is 64 or more and no next block exists, nothing changes, because get already
     * reads missing blocks as clear.
     */
    fun clear(i: Int) {
        if (i >= 64) {
            val next = delegateBitSet as BitSetWrapper?
            if (next != null) {
                next.clear(i - 64)
            }
        } else {
            bitset = bitset and (1L shl i).inv()
        }
    }

    /**
     * Counts the set bits whose index is below i across the chain. Example: bitset 0b1011 and i=2
     * gives mask 0b11 and a count of 2; i=0 gives mask 0 and a count of 0. For i of 64 or more,
     * this block's full count is added to the next block's count for i-64.
     */
    fun countOnesBefore(i: Int): Int {
        val next = delegateBitSet as BitSetWrapper?
        if (next == null) {
            if (i >= 64) {
                return java.lang.Long.bitCount(bitset)
            }
            return java.lang.Long.bitCount(bitset and ((1L shl i) - 1L))
        }
        if (i < 64) {
            return java.lang.Long.bitCount(bitset and ((1L shl i) - 1L))
        }
        val above = next.countOnesBefore(i - 64)
        return java.lang.Long.bitCount(bitset) + above
    }

    fun ensureNext() {
        if (delegateBitSet == null) {
            // Each new block is a kind-1 wrapper with all bits clear.
            delegateBitSet = BitSetWrapper(1)
        }
    }

    /**
     * Reading an index of 64 or more still creates the missing next block, so reads can lengthen
     * the chain.
     */
    fun get(i: Int): Boolean {
        if (i >= 64) {
            ensureNext()
            return (delegateBitSet as BitSetWrapper).get(i - 64)
        }
        return (bitset and (1L shl i)) != 0L
    }

    /**
     * Moves every bit at index i or above up by one and keeps the lower bits. Example: bitset
     * 0b1011, insert(1, false): the upper part 0b1010 shifted left becomes 0b10100, OR the low
     * part 0b1 gives 0b10101, and clear(1) leaves it as is.
     */
    fun insert(i: Int, value: Boolean) {
        if (i >= 64) {
            ensureNext()
            (delegateBitSet as BitSetWrapper).insert(i - 64, value)
        } else {
            val current = bitset
            // Bit 63 is read before the shift because shl drops it.
            val lastBitSet = (Long.MIN_VALUE and current) != 0L
            val mask = (1L shl i) - 1L
            bitset = ((current and mask.inv()) shl 1) or (current and mask)
            if (value) {
                set(i)
            } else {
                clear(i)
            }
            // The bit pushed out of the top moves into the next block.
            if (lastBitSet || delegateBitSet != null) {
                // The carry is passed on whenever a next block exists, even a 0 carry, because
                // that block's bits must also move up. A new block is made only when a 1 is
                // carried out of the last block.
                ensureNext()
                (delegateBitSet as BitSetWrapper).insert(0, lastBitSet)
            }
        }
    }

    /**
     * Returns the old value of bit i and moves every higher bit down by one. The chain never gets
     * shorter; emptied blocks stay in place.
     */
    fun remove(i: Int): Boolean {
        if (i >= 64) {
            ensureNext()
            return (delegateBitSet as BitSetWrapper).remove(i - 64)
        }
        val mask = 1L shl i
        val current = bitset
        val wasSet = (current and mask) != 0L
        val cleared = current and mask.inv()
        bitset = cleared
        val below = mask - 1L
        // Bit i is already cleared, so rotating the upper part right by one moves bit i+1 to i and
        // so on, and bit 63 ends up 0. Example: 0b10110, remove(1): cleared 0b10100, low part 0,
        // upper 0b10100 rotated gives 0b1010.
        bitset = (cleared and below) or java.lang.Long.rotateRight(below.inv() and cleared, 1)
        val next = delegateBitSet as BitSetWrapper?
        if (next != null) {
            // Pull the lowest bit of the next block into the top of this one.
            if (next.get(0)) {
                set(63)
            }
            (delegateBitSet as BitSetWrapper).remove(0)
        }
        return wasSet
    }

    /**
     * Clears every block but keeps the chain.
     */
    fun reset() {
        bitset = 0L
        val next = delegateBitSet as BitSetWrapper?
        if (next != null) {
            next.reset()
        }
    }

    fun set(i: Int) {
        if (i >= 64) {
            ensureNext()
            (delegateBitSet as BitSetWrapper).set(i - 64)
        } else {
            bitset = bitset or (1L shl i)
        }
    }

    /**
     * In the chunk-index role, bitset is a time shift: reported times are chunk times minus it,
     * and getSegmentNum adds it back before searching.
     */
    override fun getTimeUs(segmentNum: Long): Long {
        return (delegateBitSet as ChunkIndex).timesUs[segmentNum.toInt()] - bitset
    }

    /**
     * Keeps the first exception and a deadline 100 ms after it; once the deadline has passed,
     * throws the kept exception with later ones added as suppressed.
     */
    fun throwIfDeadlineReached(e: Exception) {
        // Exceptions passed in before the deadline are neither thrown nor kept. Example: e1 at
        // 1000 sets the deadline to 1100; e2 at 1050 is dropped; e3 at 1120 throws e1 with e3
        // suppressed. The first call never throws, since the deadline is 100 ms ahead.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (delegateBitSet == null) {
            delegateBitSet = e
            bitset = 100L + elapsedRealtime
        }
        if (elapsedRealtime >= bitset) {
            val pending = delegateBitSet as Exception
            // Skipped for the same exception because Throwable.addSuppressed rejects
            // self-suppression.
            if (pending !== e) {
                pending.addSuppressed(e)
            }
            val toThrow = delegateBitSet as Exception
            // Clearing it makes the next call start a new window with a fresh deadline.
            delegateBitSet = null
            throw toThrow
        }
    }

    /**
     * Like the other position getters for k0_2, it subtracts the start offset from the wrapped
     * value.
     */
    override fun b(): Long {
        return (delegateBitSet as k0_2).b() - bitset
    }

    override fun c(): Long {
        return (delegateBitSet as k0_2).G - bitset
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        val shiftedTimeUs = timeUs + bitset
        return Util.binarySearchFloor((delegateBitSet as ChunkIndex).timesUs, shiftedTimeUs, true).toLong()
    }

    override fun e_3(o: Any?): Any? {
        val database = o as SQLiteDatabase
        // Only when the flag is not enabled: it builds an xe_2 message holding bitset, increments
        // the total_requests row, and then passes the value and message bytes to ko0.P on the same
        // database. It always returns null.
        if (!((delegateBitSet as dc0).a as Flag).isEnabled()) {
            val builder: w41 = xe_2.O()
            builder.d()
            val message = builder.t as xe_2
            val value = bitset
            xe_2.L(message, value)
            val bytes = (builder.b() as xe_2).d()
            database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'total_requests'")
            ko0.P(database, value, bytes)
        }
        return null
    }

    override fun endTracks() {
        (delegateBitSet as ExtractorOutput).endTracks()
    }

    /**
     * Durations are returned unshifted; only start times are offset.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return (delegateBitSet as ChunkIndex).durationsUs[segmentNum.toInt()]
    }

    override fun i() {
        (delegateBitSet as k0_2).I = 0
    }

    override fun j(): Long {
        return (delegateBitSet as k0_2).F - bitset
    }

    override fun getLength(): Long {
        return (delegateBitSet as DefaultExtractorInput).streamLength - bitset
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun q() {
        (delegateBitSet as df1).q()
    }

    /**
     * Like seekMap, it hands the delegate a wrapper built from this object and the output, not the
     * output itself.
     */
    override fun r(output: d1_2) {
        val wrapped = j2_2(this, output, output)
        (delegateBitSet as df1).r(wrapped)
    }

    override fun read(bArr: ByteArray, offset: Int, length: Int): Int {
        return (delegateBitSet as DefaultExtractorInput).read(bArr, offset, length)
    }

    override fun readFully(bArr: ByteArray, offset: Int, length: Int) {
        (delegateBitSet as DefaultExtractorInput).readBytes(offset, length, false, bArr)
    }

    override fun s(id: Int, type: Int): j1_2 {
        return (delegateBitSet as df1).s(id, type)
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun toString(): String {
        return when (kind) {
            // Prints the chain with the highest block first, blocks joined by "xx". toBinaryString
            // drops leading zeros, so blocks are not padded. Example: next block 1 and this block
            // 0b101 give "1xx101".
            1 -> if (delegateBitSet == null) {
                java.lang.Long.toBinaryString(bitset)
            } else {
                delegateBitSet.toString() + "xx" + java.lang.Long.toBinaryString(bitset)
            }
            else -> super.toString()
        }
    }

    override fun getSegmentUrl(segmentNum: Long): RangedUri {
        val i = segmentNum.toInt()
        val index = delegateBitSet as ChunkIndex
        // The byte range comes straight from the chunk offsets and sizes, with no start-offset
        // shift.
        return RangedUri(index.offsets[i], index.sizes[i].toLong(), null)
    }

    override fun resetPeekPosition() {
        (delegateBitSet as DefaultExtractorInput).peekBufferPosition = 0
    }

    override fun skipFully(length: Int) {
        (delegateBitSet as DefaultExtractorInput).skipFully(length)
    }

    override fun peekBytes(offset: Int, length: Int, allowEndOfInput: Boolean, bArr: ByteArray): Boolean {
        return (delegateBitSet as DefaultExtractorInput).peekBytes(0, length, allowEndOfInput, bArr)
    }

    override fun y(length: Int) {
        (delegateBitSet as k0_2).d(length, false)
    }

    override fun z(length: Int) {
        (delegateBitSet as k0_2).e(length)
    }

    constructor(input: k0_2, startOffset: Long) {
        kind = 5
        delegateBitSet = input
        // Passes the check that the input's G is at least startOffset to ko0.V before storing the
        // offset.
        ko0.V(input.G >= startOffset)
        bitset = startOffset
    }

    constructor(delegateBitSet: Any?, bitset: Long, kind: Int) {
        this.kind = kind
        this.delegateBitSet = delegateBitSet
        this.bitset = bitset
    }

    /**
     * Kind 1 starts with all bits clear and no next block; kind 7 gets an empty list; any other
     * kind leaves both fields at their defaults.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> bitset = 0L
            7 -> delegateBitSet = ArrayList<Any?>()
            else -> {
            }
        }
    }

    constructor(delegate: Delegate) {
        kind = 3
        Checks.checkNotNull(delegate)
        delegateBitSet = delegate
    }

    constructor(source: Source) {
        kind = 9
        delegateBitSet = source
        bitset = 262144L
    }

    constructor(input: DefaultExtractorInput, startOffset: Long) {
        kind = 11
        delegateBitSet = input
        // Checks that the stream is not already before startOffset, so getPosition starts at zero
        // or above.
        Assertions.checkArgument(input.streamPosition >= startOffset)
        bitset = startOffset
    }
}
