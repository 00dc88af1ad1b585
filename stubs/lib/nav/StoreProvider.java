// Stand-in for androidx NavViewModelStoreProvider (renamed library internal), only the members this project calls.
package nav;
public interface StoreProvider {}
