// Stand-in for ExoPlayer's Extractor (renamed).
package app.extractor;
public interface Extractor {}
