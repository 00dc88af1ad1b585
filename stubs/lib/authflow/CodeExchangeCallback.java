// Stand-in for an AppAuth internal (renamed).
package authflow;

public interface CodeExchangeCallback {}
