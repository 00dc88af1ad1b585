// Stand-in for a Firebase transport-runtime internal (renamed).
package priorities;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
