/*
 * Three scroll modes, with an entries value built once from values().
 */
package app.enums;

public enum ScrollMode {

	Automatic,
	Never,
	Full;

	public static ap.a_2 getEntries() {
		return entries;
	}

	private static final ap.a_2 entries = a.a_2.u(values());
}
