// Stand-in for a Firebase transport-runtime internal (renamed).
package persistence;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import logging.EventPriority;
import transport.TransportContext;

public class EventStore {
    public Config config = new Config();

    public static String idList(Iterable<?> ids) { return "()"; }
    /**
     * Gives null here, whereas Firebase returns an open writable database.
     */
    public SQLiteDatabase writableDb() { return null; }
    public void recordResult(long count, EventPriority reason, String key) {}
    public List<Object> queryEvents(SQLiteDatabase db, TransportContext context, int limit) { return new ArrayList<>(); }

    public static class Config {
        public int maxBatchSize;
    }
}
