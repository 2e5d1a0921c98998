/*
 * Room database with a single Stat table, built lazily once per process and handed out through
 * static accessors.
 */
package unnamed;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talratra.guang.statistics.cache.repository.Stat;

/** The local queue of statistics events waiting for their upload. */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    private static volatile StatDatabase database;

    public abstract StatDao statDao();

    // Double-checked locking on the volatile field builds the database once, using the application
    // held by ConfigProvider2 at the first call.
    public static StatDatabase getDatabase() {
        if (database == null) {
            synchronized (StatDatabase.class) {
                if (database == null) {
                    database = Room.databaseBuilder(ConfigProvider2.getInstance().getHolder().getApplication(),
                            StatDatabase.class, "stat.db").build();
                }
            }
        }
        return database;
    }

    public static StatDao instance() {
        return getDatabase().statDao();
    }
}
