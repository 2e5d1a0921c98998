/*
 * Collects analytics events and sends them as JSON through JsonRequester. While
 * PrivacyPolicyManager reports privacy as agreed, events are held in an in-memory queue instead of
 * being sent. The public track and post methods all reach dispatch, which either queues the event
 * or sends it. setEnabled(false) refreshes the shared device parameters and replays the queue
 * through dispatch. Report events combine commonParams, the persistent JsonStorage object, the
 * caller's payload and network and date flags into one JSONObject. The merge, remove and clear
 * methods rewrite the persistent object under a lock on eventStore.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker4 {
    /**
     * Log tag passed to AppLog when reading the package info fails in buildCommonParams.
     */
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Created on first use in matchesDate and reused afterwards; stays null until a non-empty
     * stored date value is checked.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Events held while dispatch sees privacy as agreed. enqueue creates the list lazily,
     * setEnabled(false) drains and clears it, and the list is also its own lock.
     */
    private List<EventTracker4.PendingEvent> pendingEvents;
    /**
     * Read before each commonParams build, because buildCommonParams adds it only when it is
     * non-empty.
     */
    private String deviceId = null;
    /**
     * Read-only snapshot from buildCommonParams. It is null until the constructor or
     * setEnabled(false) builds it, and the report branch of dispatch reads it.
     */
    private Map< String, Object > commonParams;
    /**
     * Persistent JSON object. Each load-modify-save runs while holding this object's monitor, so
     * concurrent merges, removals and clears cannot overwrite each other's saves.
     */
    private final JsonStorage eventStore;
    /**
     * Supplies the stored value that matchesDate compares against a formatted timestamp.
     */
    private final SettingsManager dateSource;

    /**
     * A non-static inner class, so each instance keeps a reference to the tracker. enqueue stores
     * the dispatch kind in eventName and the event name in category, and setEnabled passes them
     * back in that order. Swapping the two would send replayed events down the wrong dispatch
     * branch.
     */
    public class PendingEvent {
        public String eventName;
        public String category;
        public JSONObject payload;

        public PendingEvent( String eventName , String category , JSONObject payload ) {
            this.eventName = eventName;
            this.category = category;
            this.payload = payload;
        }
    }

    public interface EventKeys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_SECONDARY = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_TERTIARY = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Only kind, name and payload are stored. Listeners given to post are not kept, so a replayed
     * event is sent with null listeners.
     */
    private void enqueue( String eventName , String category , JSONObject payload ) {
        long startTimestamp = System.currentTimeMillis();
        
        if (pendingEvents == null) {
            pendingEvents = new ArrayList< EventTracker4.PendingEvent >();
        }
        
        synchronized( pendingEvents ) {
            pendingEvents.add( new EventTracker4.PendingEvent( eventName , category , payload ) );
        }
        
        // Elapsed milliseconds for this call. The print below runs only if they exceed the
        // constant, and every method in the class ends with the same pattern.
        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns true when no date value is stored. Otherwise it formats the timestamp with the
     * decoded pattern in the default locale and compares the strings for an exact match. A stored
     * value equal to the formatted current time gives true; any other non-empty value gives false.
     */
    private boolean matchesDate( long timestamp ) {
        long startTimestamp = System.currentTimeMillis();
        String dateValue = dateSource.getValue();

        if ( TextUtils.isEmpty( dateValue ) ) {
            long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if( endTimestamp > 1705046769304L ) {
                System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return true;
        }

        if ( dateFormat == null ) {
            dateFormat = new SimpleDateFormat( StringDecoder.decode(new byte[] {}, new byte[] {}) , Locale.getDefault() );
        }

        boolean matches = dateValue.equals( dateFormat.format( timestamp ) );
        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return matches;
    }

    /**
     * Send path for the track and record methods and for replayed queued events. It passes no
     * listeners, so these callers get no result from the request.
     */
    private void recordEvent( String kind , String name , JSONObject payload ) {
        long startTimestamp = System.currentTimeMillis();
        dispatch( kind , name , payload , null , null );

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and so constructs the
     * tracker, only on first access. Class initialization runs once even when calls arrive
     * concurrently.
     */
    public static class InstanceHolder {

        private static final EventTracker4 instance = new EventTracker4();

        private InstanceHolder() {

        }

        public static EventTracker4 getInstance() {
            long startTimestamp = System.currentTimeMillis();
            EventTracker4 instance = InstanceHolder.instance;

            long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if( endTimestamp > 1705046769303L ) {
                System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return instance;
        }
    }

    /**
     * Delegates to InstanceHolder, so the constructor and its privacy check run on the first call
     * here rather than when EventTracker4 is loaded.
     */
    public static EventTracker4 getInstance() {
        long startTimestamp = System.currentTimeMillis();
        EventTracker4 eventController = EventTracker4.InstanceHolder.getInstance();

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769303L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return eventController;
    }

    /**
     * Builds a fresh map of device and app fields on each call. Each lookup that can fail is
     * wrapped on its own, so a failure drops only its own keys. Without an AppInfoProvider there
     * is no app id or SDK version code; a package lookup failure logs an error and leaves out the
     * version name.
     */
    private Map< String, Object > buildCommonParams() {
        long startTimestamp = System.currentTimeMillis();
        Map< String, Object > params = new HashMap< String, Object >();
        params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , StringDecoder.decode(new byte[] {}, new byte[] {}) );

        try {
            AppInfoProvider profileInfoModule = ServiceRegistry.getInstance( AppInfoProvider.class );
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , profileInfoModule.getAppId() );
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , profileInfoModule.getSDKVersionCode() );
        } catch ( Exception e ) {
        }

        String sdkVer = Build.VERSION.RELEASE;
        // Uses a decoded default when the release string is null.
        params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , sdkVer != null ? sdkVer : StringDecoder.decode(new byte[] {}, new byte[] {}));
        params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , ReportUtils.getDeviceBrand() );

        String model = Build.MODEL;
        // An empty or null model gets a decoded default; otherwise surrounding whitespace is
        // trimmed.
        if( TextUtils.isEmpty( model ) ) {
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , StringDecoder.decode(new byte[] {}, new byte[] {}) );
        } else {
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , model.trim() );
        }

        try {
            PackageInfo pkgInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(
                AppBootstrap.getApplication().getPackageName() , 0 );
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , pkgInfo.versionName );
        } catch ( Exception e ) {
            AppLog.logErrorMessage( TAG , StringDecoder.decode(new byte[] {}, new byte[] {}) );
            AppLog.logErrorMessage(TAG ,e);
        }

        // These metric sizes are the starting values. They are kept if the WindowManager lookup
        // throws, and replaced below on API 17 and up.
        DisplayMetrics metrics = AppBootstrap.getApplication().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        try {
            WindowManager windowManager = (WindowManager) AppBootstrap.getApplication().getSystemService(
                StringDecoder.decode(new byte[] {}, new byte[] {}) );
            Display display = windowManager.getDefaultDisplay();
            int rotationMode = display.getRotation();

            // getRealSize exists only from API level 17, so older devices keep the DisplayMetrics
            // values.
            if( Build.VERSION.SDK_INT >= 17 ) {
                Point screenSize = new Point();
                display.getRealSize( screenSize );
                int tmpWidth = screenSize.x;
                int tmpHeight = screenSize.y;

                screenWidth = tmpWidth;
                screenHeight = tmpHeight;
            }

            // Both entries in this block take values that ReportUtils picks from the rotation and
            // the two dimensions.
            params.put( StringDecoder.decode(new byte[] {
                    (byte) 9,
                    (byte) 66,
                    (byte) 85,
                    (byte) 71,
                    (byte) 84,
                    (byte) 85,
                    (byte) 92,
                    (byte) 111,
                    (byte) 64,
                    (byte) 91,
                    (byte) 87,
                    (byte) 89,
                    (byte) 89
                }, new byte[] {}) , ReportUtils.selectIfNotIn( rotationMode, screenWidth, screenHeight ) );
            params.put( StringDecoder.decode(new byte[] {
                    (byte) 9,
                    (byte) 66,
                    (byte) 85,
                    (byte) 71,
                    (byte) 84,
                    (byte) 85,
                    (byte) 92,
                    (byte) 111,
                    (byte) 95,
                    (byte) 87,
                    (byte) 90,
                    (byte) 74,
                    (byte) 89,
                    (byte) 66
                }, new byte[] {}) , ReportUtils.selectIfIn( rotationMode, screenWidth, screenHeight ) );
        } catch ( Exception e ) {
            // On failure, the width and height as read so far are stored under two other keys
            // instead of the rotation-based pair.
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , screenWidth );
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , screenHeight );
        }

        // deviceId has to be set before this method runs, which is why the constructor and
        // setEnabled assign it first. An empty ID adds no entry.
        if( !TextUtils.isEmpty( deviceId ) ) {
            params.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , deviceId );
        }

        // Wrapped read-only so readers cannot change the shared snapshot; setEnabled(false)
        // replaces it with a new build.
        Map< String, Object > unMp = Collections.unmodifiableMap( params );
        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return( unMp );
    }

    /**
     * Central send path. While isPrivacyAgreed returns true, the event is queued and nothing is
     * sent. Otherwise the kind string picks the branch. The first matching kind builds a full
     * report object; two other kinds copy the payload into a fresh object and POST or GET it with
     * the listeners. A kind that matches none of them is dropped, and a JSONException only prints
     * its stack trace.
     */
    private void dispatch( String kind , String name , JSONObject payload , ResponseCallbacks.SuccessListener< JSONObject > onSuccess , ResponseCallbacks.ErrorListener onError ) {
        long startTimestamp = System.currentTimeMillis();
        
        // Hold the event until setEnabled(false) flushes the queue
        if ( PrivacyPolicyManager.getInstance().isPrivacyAgreed() ) {
            enqueue( kind , name , payload );
            long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if( endTimestamp > 1705046769304L ) {
                System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
        }

        try {
            if ( StringDecoder.decode(new byte[] {}, new byte[] {}).equals( kind ) ) {
                // This branch needs commonParams already built. It is set only by the constructor
                // when privacy is not agreed, or by setEnabled(false). The JSON copy lets later
                // steps add keys without touching the read-only map.
                JSONObject param = new JSONObject( commonParams );

                // The stored object is loaded under the same lock the writers hold, so this read
                // cannot land between another method's load and save.
                synchronized( eventStore ) {
                    JSONObject eventObj = eventStore.load();
                    ReportUtils.copyJson( eventObj , param );
                }

                // The payload goes to copyJson after the stored object, and the network and date
                // flags are put after both.
                ReportUtils.copyJson( payload , param );
                String netType = NetworkTypeHelper.getNetworkTypeName( AppBootstrap.getApplication() );
                // Adds a boolean for whether the network type name equals a decoded constant, then
                // adds the name itself.
                param.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , netType.equals( StringDecoder.decode(new byte[] {}, new byte[] {}) ) );
                
                param.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , netType );

                long timestamp = System.currentTimeMillis();
                // Date flag from matchesDate; it is true whenever no date value is stored.
                param.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , matchesDate( timestamp ) );

                // When both keys are present, a value from commonParams is put into param after
                // all the copies, so it is the final value under that key.
                if ( param.has(StringDecoder.decode(new byte[] {}, new byte[] {})) &&
                    commonParams.containsKey( StringDecoder.decode(new byte[] {}, new byte[] {})) ) {
                    param.put( StringDecoder.decode(new byte[] {}, new byte[] {}) , commonParams.get(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) ) );
                }

                // The event name is passed as the request tag.
                JsonRequester.getInstance().postJsonWithTag( name , param );
            } else {
                // Only the payload is sent on this path; commonParams, the stored object and the
                // flags are not added.
                JSONObject param = new JSONObject();
                ReportUtils.copyJson( payload , param );
                if ( StringDecoder.decode(new byte[] {}, new byte[] {}).equals( kind ) ) {
                    JsonRequester.getInstance().postJson( param , onSuccess , onError );
                } else if ( StringDecoder.decode(new byte[] {}, new byte[] {}).equals( kind ) ) {
                    JsonRequester.getInstance().getJson(param , onSuccess , onError );
                }
            }
        } catch ( JSONException e ) {
            e.printStackTrace();
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sends the object under a decoded kind with the given listeners. If dispatch queues the event
     * instead, the listeners are dropped and never called.
     */
    public void post( JSONObject jsonObject , ResponseCallbacks.SuccessListener< JSONObject > onSuccess , ResponseCallbacks.ErrorListener onError ) {
        long startTimestamp = System.currentTimeMillis();
        dispatch( StringDecoder.decode(new byte[] {}, new byte[] {}) , null , jsonObject , onSuccess , onError );

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Records the object with a null event name, so the queued or sent event has no tag.
     */
    public void recordData( JSONObject jsonObject ) {
        long startTimestamp = System.currentTimeMillis();
        recordEvent( StringDecoder.decode(new byte[] {}, new byte[] {}) , null , jsonObject );

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Only a false argument acts. It re-reads the Android ID, rebuilds commonParams and replays
     * every queued event in insertion order before clearing the list. A true argument does nothing
     * and leaves the queue as it is.
     */
    public void setEnabled( boolean disabled ) {
        long startTimestamp = System.currentTimeMillis();
        
        if ( !disabled ) {
            deviceId = DeviceInfo.getAndroidId( AppBootstrap.getApplication() );
            commonParams = buildCommonParams();
            
            if ( pendingEvents != null ) {
                synchronized ( pendingEvents ) {
                    // Each queued event goes back through dispatch, which checks isPrivacyAgreed
                    // again, while this list's lock is held.
                    for (EventTracker4.PendingEvent event : pendingEvents) {
                        recordEvent( event.eventName, event.category, event.payload);
                    }
                    pendingEvents.clear();
                }
            }
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * A null argument returns at once without touching storage. Otherwise the stored object is
     * loaded, merged with the argument by mergeJsonIgnoreCase and saved, all under the store lock.
     */
    public void mergeIntoStore( JSONObject jsonObject ) {
        long startTimestamp = System.currentTimeMillis();
        
        if ( jsonObject == null ) {
            long endTimestamp = System.currentTimeMillis() - startTimestamp;
            if( endTimestamp > 1705046769303L ) {
                System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
        }

        synchronized ( eventStore ) {
            JSONObject st = eventStore.load();
            ReportUtils.mergeJsonIgnoreCase( jsonObject , st );
            eventStore.save( st );
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769303L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Replaces the stored object with an empty one. The lock stops a concurrent merge from saving
     * data it loaded before the clear.
     */
    public void clearStore() {
        long startTimestamp = System.currentTimeMillis();

        synchronized ( eventStore ) {
            eventStore.save( new JSONObject() );
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Load, remove and save run under one lock. Removing a key that is absent still saves the
     * unchanged object.
     */
    public void removeEntry( String key ) {
        long startTimestamp = System.currentTimeMillis();

        synchronized ( eventStore ) {
            JSONObject jsonObject = eventStore.load();
            jsonObject.remove( key );
            eventStore.save( jsonObject );
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769303L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Passes an empty object rather than null, so dispatch always has a payload object to copy.
     */
    public void trackName( String eventName ) {
        long startTimestamp = System.currentTimeMillis();
        recordEvent( StringDecoder.decode(new byte[] {}, new byte[] {}) , eventName , new JSONObject() );

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Passes the caller's data as the payload; a null data object reaches dispatch unchanged.
     */
    public void trackWithData( String eventName, JSONObject data ) {
        long startTimestamp = System.currentTimeMillis();
        recordEvent( StringDecoder.decode(new byte[] {}, new byte[] {}) , eventName , data );

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769304L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads the stored object under the store lock so it is not taken in the middle of another
     * method's update.
     */
    public JSONObject getEventsCopy() {
        long startTimestamp = System.currentTimeMillis();
        JSONObject jsonObject = null;

        synchronized ( eventStore ) {
            jsonObject = eventStore.load();
        }

        long endTimestamp = System.currentTimeMillis() - startTimestamp;
        if( endTimestamp > 1705046769303L ) {
            System.out.println(endTimestamp + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return( jsonObject );
    }

    /**
     * Runs once, through InstanceHolder. commonParams is built here only when isPrivacyAgreed is
     * false; otherwise it stays null until setEnabled(false). deviceId is read first because
     * buildCommonParams includes it.
     */
    private EventTracker4() {
        if ( !PrivacyPolicyManager.getInstance().isPrivacyAgreed() ) {
            deviceId = DeviceInfo.getAndroidId( AppBootstrap.getApplication() );
            commonParams = buildCommonParams();
        }
        eventStore = new JsonStorage();
        dateSource = new SettingsManager();
    }
}
