// Stand-in for Firebase's inject.Provider (not on the class path).
package providers;

public interface Provider<T> {}
