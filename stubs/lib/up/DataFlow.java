// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package up;
public interface DataFlow extends flows.DataFlow {}
