// Stand-in for a commons-io internal (renamed).
package fileops;

public enum DeleteOption { OVERRIDE_READ_ONLY }
