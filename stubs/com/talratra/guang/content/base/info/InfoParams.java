// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
// No request goes out, so the request timeout is taken and not used.
package com.talratra.guang.content.base.info;

/** What a content-feed load asks for. */
public final class InfoParams {
    private final String key;
    private final int baiduSubChannelId;
    private final int pageSize;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        this.key = builder.key;
        this.baiduSubChannelId = builder.baiduSubChannelId;
        this.pageSize = builder.pageSize;
        this.listener = builder.listener;
    }

    public static Builder newBuilder(String key) {
        return new Builder(key);
    }

    public String getKey() {
        return key;
    }

    public int getBaiduSubChannelId() {
        return baiduSubChannelId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static final class Builder {
        private final String key;
        private int baiduSubChannelId;
        private int pageSize;
        private InfoListener listener;

        private Builder(String key) {
            this.key = key;
        }

        public Builder baiduSubChannelId(int id) {
            this.baiduSubChannelId = id;
            return this;
        }

        public Builder requestTimeout(int millis) {
            return this;
        }

        public Builder pageSize(int size) {
            this.pageSize = size;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
