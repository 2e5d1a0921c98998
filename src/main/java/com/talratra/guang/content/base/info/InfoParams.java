package com.talratra.guang.content.base.info;

/** What a content-feed load asks for. */
public final class InfoParams {
    private final String key;
    private final int baiduSubChannelId;
    private final int requestTimeout;
    private final int pageSize;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        this.key = builder.key;
        this.baiduSubChannelId = builder.baiduSubChannelId;
        this.requestTimeout = builder.requestTimeout;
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

    public int getRequestTimeout() {
        return requestTimeout;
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
        private int requestTimeout;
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
            this.requestTimeout = millis;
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
