package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPosition extends AdBaseInfo {

  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------

  public static final int MAX_RETRIES = 4;
  public static final int DEFAULT_RETRIES = 3;
  public static final int MAX_REQUESTS = 4;
  public static final int DEFAULT_REQUESTS = 3;
  public static final int DEFAULT_PRIORITY = 3;
  public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  //--------------------------------------------------------------------------
  // PRIVATE FIELDS
  //--------------------------------------------------------------------------

  private String identifier;
  private String scale;
  private String label4;
  private String name;
  private Boolean active;
  private String category2;
  private String menuAction;
  private String region;
  private int priority;
  private String lookupKey;
  private String origin;
  private Double predictEcpm;
  private String detail;
  private Boolean active2;
  private int rank;
  private int sequence;
  private boolean ready;
  private double weight;
  private String mimeType;
  @Deprecated
  private String legacyText;
  private int attempts;
  private int limit;
  private boolean shown;
  private long startTime2;
  private List<String> aliases;
  private String footer;
  private long createdAt;
  private String author;
  private int height;
  private String brand;
  private String caption;
  private String alias2;
  private boolean active4;
  private double cost;
  private boolean loaded;
  private String note2;
  private String author2;
  private int count2;
  private Double score;
  private boolean flagged2;
  private String adTypeName;
  private long lastSeen;
  private String description2;
  private long endTime;
  private String hint3;
  private double discount = -1.0;


  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------

  // Each accessor times itself and prints the elapsed time when it exceeds a fixed threshold.
  public String getSummary() {
    long _st_=System.currentTimeMillis(); String ret$ = region;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time passed since the start time on the uptime clock, zero if no start time is set
  public long getElapsedSinceStart() {
    long _st_=System.currentTimeMillis();
    if(startTime2  <= 0) { long ret$ = 0;
                           long _et_ =System.currentTimeMillis() - _st_;
                           if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                           return ret$; }

    long ret$ =Math.max(0, SystemClock.uptimeMillis() -startTime2);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$; }

  public String getNote() {
    long _st_=System.currentTimeMillis(); String ret$ =hint3;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public void setSourceUrl(String sSource) { long _st_=System.currentTimeMillis();
    this.scale =sSource;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }



  /** Sets the Caption label*/
  public void setCaption(String sCaption) { long _st_=System.currentTimeMillis();
    this.caption =sCaption;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public void setFooter(String sFooter) { long _st_=System.currentTimeMillis();
    this.footer =sFooter;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public void setAlias(String alias) { long _st_=System.currentTimeMillis();
    this.alias2 =alias;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public void setLink(String uri) { long _st_=System.currentTimeMillis();
    this.adTypeName = uri;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  //********** PROPERTY ***********
  public String getHost() {
    long _st_=System.currentTimeMillis(); String ret$ =author;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public void setMimeType(String sMimeType) { long _st_=System.currentTimeMillis();
    this.mimeType = sMimeType;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  //********** PROPERTY ***********
  public void setCategory(String category) { long _st_=System.currentTimeMillis();
    this.category2 =category;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public boolean isActive() {
    long _st_=System.currentTimeMillis(); boolean ret$ =active4;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time from the end time to the creation time, zero if no end time is set
  public long getRemainingMillis() {
    long _st_=System.currentTimeMillis();
    if(endTime  <= 0) { long ret$ = 0;
                        long _et_ =System.currentTimeMillis() - _st_;
                        if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return ret$; }

    long ret$ =Math.max(0, createdAt -endTime);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

 //********** PROPERTY ***********
  /**
   * Returns the provider of the ad.
   */
  public String getProvider() {
    long _st_=System.currentTimeMillis(); String ret$ =description2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns the score of this ad, may be null.
   */
  public Double getRating() {
    long _st_=System.currentTimeMillis(); Double ret$ =score;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }


  /**
   * Sets the provider of the ad.
   */
  public void setProvider(String source) { long _st_=System.currentTimeMillis();
    this.description2 =source;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }





  //********** PROPERTY ***********
  /**
   * Sets the retry count.
   * @param retryCount number of retries
   */
  public void setRetryCount(int retryCount) { long _st_=System.currentTimeMillis();
    this.rank =retryCount;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getLookupKey() {
    long _st_=System.currentTimeMillis(); String ret$ =lookupKey;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public void setRatio(double val) { long _st_=System.currentTimeMillis();
    cost =val;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }





  public String getOrigin() {
    long _st_=System.currentTimeMillis(); String ret$ =alias2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }



  public void setUpdatedAt(long updateMs) { long _st_=System.currentTimeMillis();
    this.createdAt =updateMs;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public List<String> getItems() {
    long _st_=System.currentTimeMillis(); List<String> ret$ =aliases;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time from the creation time to the start time, zero if no creation time is set
  public long getLagMillis() {
    long _st_=System.currentTimeMillis();
    if(createdAt  <= 0) { long ret$ = 0;
                          long _et_ =System.currentTimeMillis() - _st_;
                          if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                          return ret$; }

    long ret$ =Math.max(0, startTime2 -createdAt);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Sets whether content is visible.
   * @param visible true if content is visible
   */
  public void setVisible(Boolean visible) { long _st_=System.currentTimeMillis();
    this.active2 =visible;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public void setIndex(int index) { long _st_=System.currentTimeMillis();
    this.count2 = index;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }





  public Boolean getEnabled() {
    long _st_=System.currentTimeMillis(); Boolean ret$ =active;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }




  
  public double getScale() {
    long _st_=System.currentTimeMillis(); double ret$ =discount;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  
  public int getLimit() {
    long _st_=System.currentTimeMillis(); int ret$ =limit;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }


  public int getOffset() {
    long _st_=System.currentTimeMillis(); int ret$ =height;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public void setOrigin(String sc) { long _st_=System.currentTimeMillis();
    this.origin = sc;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getContent() {
    long _st_=System.currentTimeMillis(); String ret$ =brand;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /** Sets the ad title */
  public void setTitle(String uri) { long _st_=System.currentTimeMillis();
    this.name = uri;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  public void setEndTime(long endTime) { long _st_=System.currentTimeMillis();
    this.endTime =endTime;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public boolean isLoaded() {
    long _st_=System.currentTimeMillis(); boolean ret$ =loaded;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public void setContent(String content) { long _st_=System.currentTimeMillis();
    this.brand =content;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getPrefix() {
    long _st_=System.currentTimeMillis(); String ret$ =note2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public long getLastSeen() {
    long _st_=System.currentTimeMillis(), ret$ =lastSeen;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public String getIdentifier() {
    long _st_=System.currentTimeMillis(); String ret$ =identifier;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }


  public void setSuffix(String sSuffix2) { long _st_=System.currentTimeMillis();
    this.author2 =sSuffix2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }




  public void setStartTime(long startTime) { long _st_=System.currentTimeMillis();
    this.startTime2 =startTime;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public String getMimeType() {
    long _st_=System.currentTimeMillis(); String ret$ =mimeType;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public boolean isMuted() {
    long _st_=System.currentTimeMillis(); boolean ret$ =flagged2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public String getLabel() {
    long _st_=System.currentTimeMillis(); String ret$ =label4;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

}
