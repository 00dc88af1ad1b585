// Stand-in for Room's RoomSQLiteQuery (renamed), only the members this project calls.
package app.database;
public class SqlStatement {
    public static SqlStatement acquire(int argCount, String sql) { return new SqlStatement(); }
    public void bindNull(int i) {}
    public void bindString(int i, String s) {}
    public void release() {}
}
