// Stand-in for Compose testTag (renamed library internal), only the members this project calls.
package app.platform;
public final class TestTags { public static a1.m_2 testTag(a1.m_2 modifier, String tag) { return modifier; } }
