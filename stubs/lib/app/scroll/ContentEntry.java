// Stand-in for a Compose lazy-layout cached item content (renamed library internal), only the members this project calls.
package app.scroll;
public class ContentEntry { public int index; public Object contentType, holder; public kotlin.jvm.functions.Function2<?, ?, ?> content; public ContentEntry(Object h, int i, Object k, Object t) {} }
