// Stand-in for media3 WebvttParser (renamed library internal), only the members this project calls.
package com.solretix.support;
public class WebvttParser implements subtitle.SubtitleParser { public WebvttParser(int a) {} }
