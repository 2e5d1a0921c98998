/*
 * Mutable holder of the check address; setUrl returns this for chaining.
 */
package unnamed;

/**
 * 更新检查的请求地址
 */
public class Url {
    private String url;

    public String getUrl() {
        return url;
    }

    public Url setUrl(String url) {
        this.url = url;
        return this;
    }
}
