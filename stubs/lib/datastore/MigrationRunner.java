// Stand-in for DataStore's migration runner (renamed library internal), only the members this project calls.
package datastore;
public class MigrationRunner { public MigrationRunner(java.util.List<?> migrations, Object c) {} }
