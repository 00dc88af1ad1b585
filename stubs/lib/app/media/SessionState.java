// Stand-in for a Firebase measurement internal (renamed).
package app.media;

public class SessionState { public TimeoutSetter timeout, lastEngagementTime; public android.content.SharedPreferences preferences() { return null; } }
