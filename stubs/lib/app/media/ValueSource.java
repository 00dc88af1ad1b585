// Stand-in for a Firebase measurement flag-value interface (renamed), only the members this project calls.
package app.media;
public interface ValueSource { Object getFlag(); }
