/*
 * Carries the settings for one ad: a loader, a unit id, a title, a description and three flags.
 * The constructor is private, so instances come from AdConfigBuilder. There, create seeds the unit
 * id, chained setters fill the other fields, and build copies them onto a fresh AdConfig4 through
 * the static setters. Getters read the fields back as stored. appendAdUnitId and the public static
 * setters can still change a config after it is built, so it is not immutable.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * <p>描述：可传递的广告配置参数集合</p>
 */
public class AdConfig4 {

	/**
	 * Stored as the reference handed over by the builder; the loader object itself is shared, not
	 * copied.
	 */
	private AdLoader adLoader;
	/**
	 * 是否开启自动播放视频
	 */
	private boolean autoPlay;
	private boolean preload;
	/**
	 * Can be null when the builder was created with null, and getAdUnitId then returns null.
	 */
	private String adUnitId;
	private String description;
	private String title;
	private boolean enabled;

	/**
	 * Private, so only code inside this class, including the nested builder, can create instances.
	 */
	private AdConfig4() {
	}

	/**
	 * 将给定内容拼接到当前 adUnitId 之前
	 */
	public void appendAdUnitId(String params) {
		long startTime = System.currentTimeMillis();
		// Plain string concatenation puts params first: with adUnitId "123", passing "test_"
		// leaves "test_123". A null on either side is written as the text "null", so a null
		// adUnitId gives "test_null".
		this.adUnitId = params + this.adUnitId;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
	}

	/**
	 * Writes one field of the given config and returns the value passed in. build calls it once
	 * per field, and a null config throws NullPointerException.
	 */
	public static String setAdUnitId(AdConfig4 config, String value) {
		long startTime = System.currentTimeMillis();
		config.adUnitId = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	/**
	 * Same pattern as setAdUnitId, for the preload flag: the value is stored and returned
	 * unchanged.
	 */
	public static boolean setPreload(AdConfig4 config, boolean value) {
		long startTime = System.currentTimeMillis();
		config.preload = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	public static boolean setEnabled(AdConfig4 config, boolean value) {
		long startTime = System.currentTimeMillis();
		config.enabled = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	public static String setTitle(AdConfig4 config, String value) {
		long startTime = System.currentTimeMillis();
		config.title = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	/**
	 * Assigns the loader reference as given; a null value leaves getAdLoader returning null.
	 */
	public static AdLoader setAdLoader(AdConfig4 config, AdLoader value) {
		long startTime = System.currentTimeMillis();
		config.adLoader = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	public static String setDescription(AdConfig4 config, String value) {
		long startTime = System.currentTimeMillis();
		config.description = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	public static boolean setAutoPlay(AdConfig4 config, boolean value) {
		long startTime = System.currentTimeMillis();
		config.autoPlay = value;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return value;
	}

	/**
	 * Getters return fields exactly as stored: flags that were never set stay false and objects
	 * stay null.
	 */
	public boolean isPreload() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return preload;
	}

	public String getAdUnitId() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return adUnitId;
	}

	public boolean isAutoPlay() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return autoPlay;
	}

	public AdLoader getAdLoader() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return adLoader;
	}

	public String getDescription() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return description;
	}

	public String getTitle() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return title;
	}

	public boolean isEnabled() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return enabled;
	}

	/**
	 * Mutable builder collecting the same seven values. Fields that are never set keep Java
	 * defaults (null or false). build may be called repeatedly, and each call yields a new
	 * AdConfig4 from the builder's current values.
	 */
	public static final class AdConfigBuilder {

		private String adUnitId;
		/**
		 * 标题
		 */
		private String title;
		/**
		 * 广告描述
		 */
		private String description;
		/**
		 * 是否开启自动播放视频
		 */
		private boolean autoPlay;
		private boolean preload;
		private AdLoader adLoader;
		private boolean enabled;

		/**
		 * Private, so create is the only way to obtain a builder.
		 */
		private AdConfigBuilder(String adUnitId1) {
			this.adUnitId = adUnitId1;
		}

		/**
		 * Starts a builder with the unit id already set; setAdUnitId can still replace it before
		 * build.
		 */
		public static AdConfigBuilder create(String adUnitId) {
			long startTime = System.currentTimeMillis();
			AdConfigBuilder builder = new AdConfigBuilder(adUnitId);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return builder;
		}

		/**
		 * Each builder setter stores its argument and returns this so calls chain, e.g.
		 * create(id).setTitle(t).setAutoPlay(true).build().
		 */
		public AdConfigBuilder setAdUnitId(String adUnitId) {
			long startTime = System.currentTimeMillis();
			this.adUnitId = adUnitId;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setAdLoader(AdLoader adLoader) {
			long startTime = System.currentTimeMillis();
			this.adLoader = adLoader;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setTitle(String title) {
			long startTime = System.currentTimeMillis();
			this.title = title;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setPreload(boolean preload) {
			long startTime = System.currentTimeMillis();
			this.preload = preload;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setDescription(String description) {
			long startTime = System.currentTimeMillis();
			this.description = description;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setEnabled(boolean enabled) {
			long startTime = System.currentTimeMillis();
			this.enabled = enabled;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		public AdConfigBuilder setAutoPlay(boolean autoPlay) {
			long startTime = System.currentTimeMillis();
			this.autoPlay = autoPlay;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return this;
		}

		/**
		 * Values are copied into the new object's own fields, so later builder changes do not
		 * affect a config already built. Objects such as the loader remain the same references.
		 */
		public AdConfig4 build() {
			long startTime = System.currentTimeMillis();
			AdConfig4 config = new AdConfig4();
			// Order of these calls does not matter, as each one writes a separate field.
			AdConfig4.setAdUnitId(config, adUnitId);
			AdConfig4.setDescription(config, description);
			AdConfig4.setTitle(config, title);
			AdConfig4.setAdLoader(config, adLoader);
			AdConfig4.setAutoPlay(config, autoPlay);
			AdConfig4.setPreload(config, preload);
			AdConfig4.setEnabled(config, enabled);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705046769156L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
			return config;
		}
	}
}
