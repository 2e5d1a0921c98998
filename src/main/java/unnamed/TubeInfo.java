/*
 * Data record bound to JSON by fastjson. Each public field maps to the key named in its JSONField
 * annotation, so a Java field can be renamed without changing the JSON key; for example, finished
 * maps to isFinished. toString joins the values with decoded labels, and copy builds a new
 * instance by assigning fields one at a time.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {

    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    /**
     * Declared as Object, so the shape of this value is not fixed by this class.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object tubeDetailParam;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    @Override
    public String toString() {
        // Concatenation prints null for any unset reference field rather than failing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + finished
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeDetailParam + "}";
    }

    /**
     * 创建TubeInfo的副本
     * @param info 原始TubeInfo对象
     * @return 副本
     */
    public static TubeInfo copy(TubeInfo info) {
        // info must not be null; the strings are shared by reference, which is harmless because
        // Java strings are immutable.
        TubeInfo copy = new TubeInfo();
        copy.authorId = info.authorId;
        copy.authorName = info.authorName;
        copy.tubeId = info.tubeId;
        copy.tubeName = info.tubeName;
        copy.totalEpisodeCount = info.totalEpisodeCount;
        copy.playCount = info.playCount;
        copy.coverUrl = info.coverUrl;
        copy.finished = info.finished;
        copy.freeEpisodeCount = info.freeEpisodeCount;
        copy.unlockEpisodeCount = info.unlockEpisodeCount;
        return copy;
    }
}
