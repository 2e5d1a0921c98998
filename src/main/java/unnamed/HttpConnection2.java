/*
 * Wraps a java.net URLConnection behind the HttpConnection interface. The string constructors pass
 * on to the URL-plus-config constructor. That constructor opens the connection, through the
 * configured proxy if there is one, turns off automatic redirects for HTTP and applies any
 * configured timeouts. Callers set the method and headers before execute(), then read the status,
 * headers and body stream. HttpConnectionFactory builds new instances that all share one
 * ConnectionConfig.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Http请求实现类
 */
public class HttpConnection2 implements HttpConnection
{
    /**
     * Set once by the constructor. It may be any URLConnection, so HTTP-only calls check
     * instanceof first.
     */
    public URLConnection connection;

    public HttpConnection2(final String url) throws IOException
    {
        // With a null config the connection opens without a proxy and keeps the platform default
        // timeouts.
        this(url, null);
    }

    public HttpConnection2(final String url, final ConnectionConfig config) throws IOException
    {
        // A malformed URL string throws MalformedURLException, which is an IOException, before any
        // connection is opened.
        this(new URL(url), config);
    }
    /**
     * 设置请求方法
     */
    @Override
    public boolean setRequestMethod(String method) throws ProtocolException
    {
        // Returns true only when the method was applied. For non-HTTP connections it returns
        // false. HttpURLConnection throws ProtocolException for an unknown method or once it is
        // connected.
        boolean state = false;

        if (connection instanceof HttpURLConnection)
        {
            ((HttpURLConnection)connection).setRequestMethod(method);
            state = true;
        }

        return state;
    }

	/**
	 * 添加请求头
	 */
    @Override
    public void addHeader(String name, String value)
    {
        // addRequestProperty adds to any existing value for the name instead of replacing it. It
        // throws IllegalStateException once connected, so headers must come before execute().
        connection.addRequestProperty(name, value);
    }

    /**
     * 这里开始建立连接
     */
    @Override
    public void execute() throws IOException
    {
        // A repeat call does nothing once connected. Reading the stream or the response code also
        // connects implicitly.
        connection.connect();
    }

	/**
	 * 获取 响应数据流
	 */
    @Override
    public InputStream getInputStream() throws IOException
    {
        return connection.getInputStream();
    }

    /**
     * 响应代码
     */
    @Override
    public int getResponseCode() throws IOException
    {
        // 0 marks a non-HTTP connection. HttpURLConnection itself returns -1 when the response is
        // not valid HTTP.
        int responseCode = 0;

        if (connection instanceof HttpURLConnection)
        {
            responseCode = ((HttpURLConnection)connection).getResponseCode();
        }

        return responseCode;
    }

    /**
     * 响应 头
     */
    @Override
    public String getResponseHeaderField(String name)
    {
        return connection.getHeaderField(name);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders()
    {
        return connection.getHeaderFields();
    }

    @Override
    public Map<String, List<String>> getRequestHeaders()
    {
        // URLConnection throws IllegalStateException for this call once connected, so request
        // headers can only be read beforehand.
        return connection.getRequestProperties();
    }

    /**
     * HTTP缓存检查
     * @param linkTime linkTime
     * @return HTTP缓存实体是否有效
     */
    @Override
    public boolean isCacheValid(final String cacheFile, final long linkTime)
    {
        // Always reports the cache as invalid, whatever the file or time, so a cached copy is
        // never reused through this class.
        return false;
    }

    // 断开接连
    @Override
    public void disconnect() {
        try {
            // Closes only the response stream, which connects first if needed. Any IOException is
            // ignored, including one from a failed request.
            connection.getInputStream().close();
        } catch (IOException e) {

        }
    }

    /**
     * Each call below opens a new HttpConnection2 with the config given at construction; a null
     * config is allowed.
     */
    public static class HttpConnectionFactory implements FileSinkModule.PathResolver
    {
		private final ConnectionConfig config;

        public HttpConnectionFactory()
        {
            this(null);
        }

        // 初始化时传入config
        public HttpConnectionFactory(final ConnectionConfig config)
        {
            this.config = config;
        }

        // 建立连接
        @Override
        public HttpConnection resolveFile(final String url) throws IOException
        {
            return new HttpConnection2(url, this.config);
        }

        public HttpConnection open(final URL url) throws IOException
		{
			return new HttpConnection2(url, this.config);
		}
    }

	/**
	 * 请求配置
	 */
    public static class ConnectionConfig
    {
    	/**
    	 * Each field is null while unset, and the constructor applies only the ones that are set.
    	 */
    	private Proxy proxy;
        private Integer connectTimeout;
        private Integer readTimeout;

        /**
         * These static getters read the given config directly, so a null config throws
         * NullPointerException. The constructor checks for null before calling them.
         */
        public static Proxy getProxy(final ConnectionConfig config)
        {
        	return config.proxy;
        }

        public static Integer getConnectTimeout(final ConnectionConfig config)
        {
            return config.connectTimeout;
        }

        public static Integer getReadTimeout(final ConnectionConfig config)
		{
			return config.readTimeout;
		}

        /**
         * Setters return this for chaining, e.g. new
         * ConnectionConfig().setConnectTimeout(5000).setReadTimeout(10000).
         */
        public ConnectionConfig setProxy(final Proxy proxy)
		{
			this.proxy = proxy;
			return this;
		}

        /**
         * The int is boxed, so any set value is applied, including 0, which URLConnection treats
         * as no timeout.
         */
        public ConnectionConfig setConnectTimeout(final int connectTimeout)
        {
            this.connectTimeout = connectTimeout;
            return this;
        }

		public ConnectionConfig setReadTimeout(final int readTimeout)
		{
			this.readTimeout = readTimeout;
			return this;
		}
    }

    // 创建
    public HttpConnection2(final URL url, final ConnectionConfig config) throws IOException
    {
        if (config != null && ConnectionConfig.getProxy(config) != null) {
            connection = url.openConnection(ConnectionConfig.getProxy(config));
        } else {
            connection = url.openConnection();
        }

        if (connection instanceof HttpURLConnection)
        {
            HttpURLConnection huc = (HttpURLConnection)connection;

            // Redirects are not followed, so a 3xx response reaches the caller, and its Location
            // is readable through getResponseHeaderField.
            huc.setInstanceFollowRedirects(false);
        }

        if (config != null) {
            if (ConnectionConfig.getReadTimeout(config) != null)
            {
                connection.setReadTimeout(ConnectionConfig.getReadTimeout(config));
            }

            if (ConnectionConfig.getConnectTimeout(config) != null)
            {
                connection.setConnectTimeout(ConnectionConfig.getConnectTimeout(config));
            }
        }
    }
}
