package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stat queue's Room database, opened as the queue opens it once the app has started. */
@RunWith(RobolectricTestRunner.class)
public class StatDatabaseTest {

    @Test
    public void theDatabaseOpensWithTheStatTableAndHandsOutStatDaoImpl() {
        StatDatabase database = StatDatabase.getDatabase();
        assertTrue(database instanceof StatDatabase_Impl);
        assertTrue(StatDatabase.instance() instanceof StatDaoImpl);

        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        TableInfo stat = TableInfo.read(db, "Stat");
        assertEquals(new HashSet<>(Arrays.asList("id", "sessionId", "eventName", "content", "statCacheTime",
                "uploadEnable", "uploadSuccess")), stat.columns.keySet());
        assertEquals(1, stat.columns.get("id").primaryKeyPosition);
        assertTrue(stat.columns.get("statCacheTime").notNull);
    }
}
