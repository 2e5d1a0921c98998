/*
 * Room entity for one queued statistics event, stored with its session, name, content, cache time
 * and two upload flags.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One statistics event waiting in the local queue for its upload. */
@Entity
public class Stat {
    /**
     * Left at 0 before insert so that Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @Override
    public String toString() {
        // Leaves out both upload flags.
        return "Stat{id=" + id + ", sessionId=" + sessionId + ", eventName=" + eventName + ", content=" + content
                + ", statCacheTime=" + statCacheTime + "}";
    }
}
