// Stand-in for a Firebase measurement internal (renamed).
package app.media;

public class SessionState {}
