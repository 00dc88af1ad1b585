// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (SQLiteEventStore), only the members this project calls.
package storage;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import metrics.EventPriority;
import queries.TransportQuery;

public class LocalEventStore {
    public Clock clock = new Clock();
    public Config config = new Config();
    public SQLiteDatabase getDatabase() { return null; }
    public static Object processCursor(Cursor cursor, Object function) { return null; }
    public void recordDropped(int count, EventPriority reason, String transport) {}
    public Object runInTransaction(TransportQuery query) { return null; }
    public static class Clock { public long getTime() { return 0; } }
    public static class Config { public long eventCleanUpAge; }
}
