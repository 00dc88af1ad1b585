// Stand-in for media3 ChunkIndex (renamed library internal), only the members this project calls.
package extractor;
public class ChunkIndex { public int chunkCount; public int[] sizes; public long[] offsets, durationsUs, timesUs; }
