// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package snapshots;
public class ScopeMap { public Object currentScope; public int currentToken; public collection.ScopeSet currentReads; public java.util.Map<Object, Object> scopeReads;
    public void recordRead(Object value, int token, Object scope, collection.ScopeSet reads) {} }
