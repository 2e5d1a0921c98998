package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** Access to the queued statistics events (implemented by StatDaoImpl). */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    void deleteAll();

    void clearAll();

    int count();

    /**
     * Matches on the sessionId column, not on the numeric row id.
     */
    void deleteByIds(List<String> sessionIds);

    void deleteByKeys(List<String> eventKeys);

    List<Stat> getAll();
}
