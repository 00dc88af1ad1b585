// Stand-in for a Stripe UI flow-backed data source (renamed library internal), only the members this project calls.
package core;
public class RemoteSource extends data.Source { public kotlinx.coroutines.flow.Flow<Object> getFlow() { return null; } }
