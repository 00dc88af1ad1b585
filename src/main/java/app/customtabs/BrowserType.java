/*
 * Two browser kinds, CustomTabs and Unknown; getEntries returns a list of them built once at class
 * load.
 */
package app.customtabs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrowserType {
  CustomTabs,
  Unknown;

  private static final EnumEntries<BrowserType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<BrowserType> getEntries() {
    return $ENTRIES;
  }
}
