// Stand-in for Compose ScrollScope (renamed), only the members this project calls.
package app.foundation;
public interface ScrollDecay { float scrollBy(float delta); }
