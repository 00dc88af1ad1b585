/*
 * Maps each ScrollPolicy ordinal to a case number for switches: Automatic 1, Never 2, Full 3. A
 * constant missing at run time leaves its slot 0 through the NoSuchFieldError catches.
 */
package app.switchmap;

import settings.ScrollPolicy;

public abstract class ScrollModeSwitchMap {

	public static final int[] $SwitchMap$settings$ScrollPolicy;

	static {
		int[] table = new int[ScrollPolicy.values().length];
		try {
			table[ScrollPolicy.Automatic.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			table[ScrollPolicy.Never.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			table[ScrollPolicy.Full.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$settings$ScrollPolicy = table;
	}
}
