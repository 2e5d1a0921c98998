/*
 * Holds one drama's metadata for JSON mapping, with each field bound by fastjson to the key named
 * in its annotation. copyOf builds a new instance with the same fields but the current episode
 * reset to 1. toString joins the decoded labels with the field values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    /**
     * Status codes stored in status; a new instance starts as pending (0).
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ACTIVE = 1;

    @JSONField(name = "id")
    public long id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "status")
    public int status = STATUS_PENDING; // 状态
    @JSONField(name = "total")
    public int total; // 总集数
    /**
     * Defaults to 1, and copyOf also resets it to 1, so episodes count from 1 here.
     */
    @JSONField(name = "current")
    public int current = 1; // 当前播放第几集
    @JSONField(name = "type")
    public String type; // 剧种类型
    @JSONField(name = "desc")
    public String desc; // 剧描述
    @JSONField(name = "scriptName")
    public String scriptName;
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;
    /**
     * The JSON key differs from the field name, so renaming this field leaves the serialized key
     * unchanged.
     */
    @JSONField(name = "csjDPDrama")
    public Object dramaPayload; // 剧的payload

    public DramaInfo() {
    }

    /**
     * Reads from the parameter and writes to a fresh object, copying every field except current,
     * which is set to 1. References such as dramaPayload are shared, not cloned. A null argument
     * throws NullPointerException.
     */
    public static DramaInfo copyOf(DramaInfo target) {
        DramaInfo source = new DramaInfo();
        source.id = target.id;
        source.title = target.title;
        source.coverImage = target.coverImage;
        source.status = target.status;
        source.total = target.total;
        source.current = 1;
        source.type = target.type;
        source.desc = target.desc;
        source.scriptName = target.scriptName;
        source.scriptAuthor = target.scriptAuthor;
        source.dramaPayload = target.dramaPayload;
        return source;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order from id to scriptAuthor, and dramaPayload is left
        // out.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + '\'' + '}';
    }
}
