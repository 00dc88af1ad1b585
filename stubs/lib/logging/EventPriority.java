// Stand-in for a Firebase transport-runtime internal (renamed).
package logging;

public enum EventPriority { INVALID_PAYLOD }
