/*
 * Holds a fixed table of 30 symbol sizes, each with an index, whole-symbol rows and columns,
 * data-region rows and columns, and an error-block descriptor. Every constructor call also sums a
 * codeword count from that descriptor, so the count is fixed once the static table is built.
 * Indices 1 to 24 are square sizes in ascending order and 25 to 30 are rectangular ones. toString
 * reduces an entry to its index.
 */
package datamatrix;

import app.navigation.ErrorInfo2;

import com.google.android.gms.internal.ads.m3_2;

public final class SymbolSize {

	/**
	 * Listed in index order, so SIZES[i] has index i + 1, for example SIZES[0] is the 10x10 entry.
	 */
	public static final SymbolSize[] SIZES;

	static {
		// the 144x144 symbol is the only one with two groups of blocks
		m3_2 twoBlockGroups = new m3_2();
		twoBlockGroups.a = 62;
		twoBlockGroups.t = new ErrorInfo2[] {
				new ErrorInfo2(8, 156, 13),
				new ErrorInfo2(2, 155, 13)};

		// Every entry except 144x144 uses the two-argument descriptor constructor with a single
		// ErrorInfo2 group.
		SIZES = new SymbolSize[] {
			new SymbolSize(1, 10, 10, 8, 8,
					new m3_2(5,
							new ErrorInfo2(1, 3, 13))),

			new SymbolSize(2, 12, 12, 10, 10,
					new m3_2(7,
							new ErrorInfo2(1, 5, 13))),

			new SymbolSize(3, 14, 14, 12, 12,
					new m3_2(10,
							new ErrorInfo2(1, 8, 13))),

			new SymbolSize(4, 16, 16, 14, 14,
					new m3_2(12,
							new ErrorInfo2(1, 12, 13))),

			new SymbolSize(5, 18, 18, 16, 16,
					new m3_2(14,
							new ErrorInfo2(1, 18, 13))),

			new SymbolSize(6, 20, 20, 18, 18,
					new m3_2(18,
							new ErrorInfo2(1, 22, 13))),

			new SymbolSize(7, 22, 22, 20, 20,
					new m3_2(20,
							new ErrorInfo2(1, 30, 13))),

			new SymbolSize(8, 24, 24, 22, 22,
					new m3_2(24,
							new ErrorInfo2(1, 36, 13))),

			new SymbolSize(9, 26, 26, 24, 24,
					new m3_2(28, 
							new ErrorInfo2(1, 44, 13))),

			new SymbolSize(10, 32, 32, 14, 14,
					new m3_2(36,
							new ErrorInfo2(1, 62, 13))),

			new SymbolSize(11, 36, 36, 16, 16,
					new m3_2(42,
							new ErrorInfo2(1, 86, 13))),

			new SymbolSize(12, 40, 40, 18, 18, 
					new m3_2(48,
							new ErrorInfo2(1, 114, 13))),

			new SymbolSize(13, 44, 44, 20, 20, 
					new m3_2(56,
							new ErrorInfo2(1, 144, 13))),

			new SymbolSize(14, 48, 48, 22, 22,
					new m3_2(68,
							new ErrorInfo2(1, 174, 13))),

			new SymbolSize(15, 52, 52, 24, 24,
					new m3_2(42,
							new ErrorInfo2(2, 102, 13))),


			new SymbolSize(16, 64, 64, 14, 14,
					new m3_2(56,
							new ErrorInfo2(2, 140, 13))),

			new SymbolSize(17, 72, 72, 16, 16, 
					new m3_2(36,
							new ErrorInfo2(4, 92, 13))),

			new SymbolSize(18, 80, 80, 18, 18,
					new m3_2(48,
							new ErrorInfo2(4, 114, 13))),

			new SymbolSize(19, 88, 88, 20, 20,
					new m3_2(56,
							new ErrorInfo2(4, 144, 13))),

			new SymbolSize(20, 96, 96, 22, 22,
					new m3_2(68,
							new ErrorInfo2(4, 174, 13))),

			new SymbolSize(21, 104, 104, 24, 24,
					new m3_2(56,
							new ErrorInfo2(6, 136, 13))),

			new SymbolSize(22, 120, 120, 18, 18,
					new m3_2(68,
							new ErrorInfo2(6, 175, 13))),

			new SymbolSize(23, 132, 132, 20, 20,
					new m3_2(62,
							new ErrorInfo2(8, 163, 13))),

			new SymbolSize(24, 144, 144, 22, 22,
					twoBlockGroups),


			new SymbolSize(25, 8, 18, 6, 16,
					new m3_2(7, 
							new ErrorInfo2(1, 5, 13))),

			new SymbolSize(26, 8, 32, 6, 14,
					new m3_2(11,
							new ErrorInfo2(1, 10, 13))),

			new SymbolSize(27, 12, 26, 10, 24,
					new m3_2(14,
							new ErrorInfo2(1, 16, 13))),

			new SymbolSize(28, 12, 36, 10, 16,
					new m3_2(18,
							new ErrorInfo2(1, 22, 13))),

			new SymbolSize(29, 16, 36, 14, 16,
					new m3_2(24, 
							new ErrorInfo2(1, 32, 13))),

			new SymbolSize(30, 16, 48, 14, 22,
					new m3_2(28,
							new ErrorInfo2(1, 49, 13)))
		};
	}

	/**
	 * One-based position in SIZES and the only text toString returns.
	 */
	public final int index;
	public final int totalRows;
	public final int totalColumns;
	/**
	 * Rows and columns of one data region, not of the whole symbol: the 32x32 entry has 14x14
	 * regions.
	 */
	public final int dataRows;
	public final int dataColumns;
	/**
	 * Its field a is added to each group's dataCodewords, and its field t holds the ErrorInfo2
	 * groups the constructor walks.
	 */
	public final m3_2 errorBlocks;


	/**
	 * Computed once in the constructor and never changed afterwards.
	 */
	public final int dataCapacity;

	public SymbolSize(int index, int totalRows, int totalCols, int dataRows, 
			int dataColumns, m3_2 errorBlocks) 
	{
		this.index = index;
		this.totalRows = totalRows;
		this.totalColumns = totalCols;
		this.dataRows = dataRows;
		this.dataColumns = dataColumns;
		this.errorBlocks = errorBlocks;

		int count = 0;
		// t must hold an ErrorInfo2 array, otherwise this cast throws ClassCastException while the
		// static table is still being built.
		for(ErrorInfo2 block: (ErrorInfo2[]) errorBlocks.t)
		{
			int blockCount = block.count;
			// Each group adds (a + dataCodewords) times its count: 10x10 gives (5 + 3) * 1 = 8,
			// and 144x144 gives (62 + 156) * 8 + (62 + 155) * 2 = 2178.
			count += (errorBlocks.a 
					+ block.dataCodewords) * blockCount;
		}
		dataCapacity = count;

	}

	@Override
	public final String toString() 
	{
		// Printing an entry shows just its index, such as "24" for 144x144.
		return String.valueOf(index);
	}
}
