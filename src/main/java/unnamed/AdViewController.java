/*
 * Manages feed ads by an ad id read from JSON parameters, placing each ad's own FrameLayout inside
 * one shared FeedAdContainerView. loadAd creates or reuses a component for the id, installs a
 * listener that reports numeric status codes as JSON text through an AdEventReporter, and starts
 * loading. updateLayout, updateVisibility, pauseAd and resumeAd later find the component by the
 * same id. Three maps share that id as key: the components, whether the ad has become ready, and
 * the last visibility requested by updateLayout. Once destroy sets the destroyed flag, layout and
 * visibility updates and ready or failed events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdViewController {

    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private FeedAdContainerView adContainer;
    /**
     * Components by ad id. loadAd adds an entry only when none exists, so later loads for the same
     * id reuse the component. Cleared by destroy.
     */
    private HashMap<String, AdComponent> containers = new HashMap<>();
    /**
     * Set to FALSE on each loadAd and to TRUE in onAdReady. updateLayout moves an ad only while
     * its entry is TRUE.
     */
    private HashMap<String, Boolean> exposures = new HashMap<>();
    /**
     * Last visible flag from updateLayout. updateVisibility and onAdVisibilityChanged read it, and
     * treat a missing entry as hidden.
     */
    private HashMap<String, Boolean> visibilities = new HashMap<>();
    private Activity activity;
    /**
     * Set only by destroy and never reset, so a destroyed controller cannot be reused.
     */
    private boolean destroyed;
    /**
     * Window offset of the ad container, read once in the constructor and added to every position
     * in updateLayout. Later moves of the container are not picked up.
     */
    private final int[] windowLocation;


    public AdViewController(FeedAdContainerView adContainer, Activity activity) {
        this.adContainer = adContainer;
        this.activity = activity;
        this.windowLocation = new int[]{0, 0};
        adContainer.getLocationInWindow(windowLocation);
    }

    /**
     * Removes the views, drops the container reference and empties the component map. The exposure
     * and visibility maps are kept, and components are not paused or closed here.
     */
    public void destroy() {
        destroyed = true;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer = null;
        if (containers != null) {
            containers.clear();
        }
    }

    /**
     * Records the requested visibility before any other check, so updateVisibility sees it even if
     * the ad is unknown or not yet ready. The two dp values are converted to pixels, shifted by
     * the window offset and passed to updatePosition as the x and y position. For example, 10dp at
     * density 2 gives 20px, plus an offset of 5 gives 25.
     */
    public void updateLayout(JSONObject params) {
        if (params == null) {
            return;
        }
        int width = DisplayUtils.dpToPxRounded((float) params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int height = DisplayUtils.dpToPxRounded((float) params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean visible = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hardMove = params.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        visibilities.put(adId, visible);
        AdComponent component = containers.get(adId);
        if (component != null) {
            // A missing entry counts as not exposed, so an ad is never moved before onAdReady has
            // run.
            if (!Boolean.TRUE.equals(exposures.get(adId))) {
                return;
            }
            if (destroyed) {
                return;
            }

            // Each of these lookups may be null and ends the update silently.
            AdRequest2 request = component.getRequest();
            if (request == null) {
                return;
            }
            ViewGroup container = request.getContainer();
            if (container == null) {
                return;
            }
            adContainer.updatePosition(container, width + windowLocation[0], height + windowLocation[1], visible, hardMove);
        }
    }


    /**
     * Applies the stored visibility to the ad's frame, then closes the component. The component
     * stays in the map, so later calls with the same id still find it.
     */
    public void updateVisibility(JSONObject params) {
        if (destroyed) {
            return;
        }
        if (containers == null) {
            return;
        }
        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent container = containers.get(adId);
        if (container != null) {
            ViewGroup contentView = container.getRequest().getContainer();
            Boolean visible = visibilities.get(adId);
            // With no stored value from updateLayout the frame is hidden.
            adContainer.setVisibility(contentView, visible != null ? visible : false);
            container.close();
        }
    }

    /**
     * Returns true only when the id is non-empty and a component exists for it; otherwise nothing
     * is paused.
     */
    public boolean pauseAd(JSONObject params) {
        if (params == null) {
            return false;
        }
        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdComponent adComponent = containers.get(adId);
        if (adComponent != null) {
            adComponent.pause();
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});

            return true;
        }
        return false;
    }

    /**
     * Mirrors pauseAd: true only when a component for a non-empty id was found and resumed.
     */
    public boolean resumeAd(JSONObject params) {
        if (params == null) {
            return false;
        }
        String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdComponent adComponent = containers.get(adId);
        if (adComponent != null) {
            adComponent.resume();
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});

            return true;
        }
        return false;
    }

    /**
     * Returns null, and loads nothing, when params or the activity is missing. The exposure flag
     * is reset first, so updateLayout ignores the ad until it is ready again. Each call installs a
     * fresh listener with its own message object, replacing the previous listener.
     */
    public AdComponent loadAd(JSONObject params, AdEventReporter reporter) throws JSONException {
        if (params == null || activity == null) {
            return null;
        }

        final String adId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int width = DisplayUtils.dpToPxRounded((float) params.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Shared by all callbacks of this listener. Each event overwrites the status key, so a
        // report carries the latest code plus any size keys added earlier.
        final JSONObject message = new JSONObject();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        AdComponent adComponent = containers.get(adId);
        exposures.put(adId, Boolean.FALSE);

        if (adComponent == null) {
            FrameLayout container = new FrameLayout(activity);
            // Gives the frame a horizontal extent before any layout pass when a positive width was
            // requested.
            if (width > 0) {
                container.setLeft(0);
                container.setRight(width);
            }
            AdRequest2 value = new AdRequest2();
            value.setActivity(activity);
            value.setAdId(adId);
            value.setContainer(container);

            // The provider builds the component from the request; the map entry is added before
            // any callback can look it up.
            adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(value);
            containers.put(adId, adComponent);

            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;

        }

        adComponent.setEventListener(new AdEventListener2() {

            @Override
            public void onAdReady() {
                // A ready event after destroy is ignored and does not mark the ad as exposed.
                if (destroyed) {
                    return;
                }

                // Marked exposed before reporting, so layout updates issued in response to the
                // report can move the ad.
                exposures.put(adId, Boolean.TRUE);
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{});

                if (reporter != null) {
                    reporter.report(message.toString());
                }
                AdComponent adComponent = containers.get(adId);
                if (adComponent == null) {
                    return;
                }
                AdRequest2 request = adComponent.getRequest();
                // adContainer becomes null after destroy; attaching is then skipped.
                if (adContainer == null) {
                    return;
                }
                if (request == null) {
                    return;
                }
                ViewGroup container = request.getContainer();
                if (container == null) {
                    return;
                }
                // Attaches the frame, clears its old children and sets its width, with a width of
                // zero or less meaning MATCH_PARENT. Then the ad is shown into the sized frame.
                adContainer.attach(width, container);
                container.removeAllViews();
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                lp.width = width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                container.setLayoutParams(lp);
                adComponent.show(activity);

                // Posted so the size check runs after the current message, when the frame may
                // already have been measured.
                container.post(() -> {
                    try {
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(width));
                        int height = container.getHeight();
                        // A positive height is reported right away with status 9 and both sizes in
                        // dp. For example, 300px by 500px at density 2 is sent as 150 by 250.
                        if (height > 0) {
                            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(height));
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                            if (reporter != null) {
                                reporter.report(message.toString());
                            }
                        } else {
                            String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Not laid out yet: report the height once the first layout pass is done
                            final ViewTreeObserver.OnGlobalLayoutListener tag = new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The height is reported as read here, even if it is still
                                    // zero.
                                    int height = container.getHeight();
                                    try {
                                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDpRounded(height));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});

                                        String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;

                                        if (reporter != null) {
                                            reporter.report(message.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Removes the listener stored in the tag and clears the tag,
                                    // so it stops receiving layout callbacks after this one.
                                    Object tagObj = container.getTag();
                                    if (tagObj instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                        container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tagObj);
                                        container.setTag(null);
                                    }
                                }
                            };
                            // Any listener still waiting from an earlier ready event on this frame
                            // is removed first, so at most one is registered. The tag is how it is
                            // found again.
                            Object tagObj = container.getTag();
                            if (tagObj instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tagObj);
                            }
                            container.setTag(tag);
                            container.getViewTreeObserver().addOnGlobalLayoutListener(tag);
                        }
                    } catch (JSONException e) {
                    }
                });
            }

            @Override
            public void onAdFailed(String errCode) {
                // Failures after destroy are not reported; otherwise status 2 is sent.
                if (destroyed) {
                    return;
                }
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (reporter != null) {
                    reporter.report(message.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode;

            }

            @Override
            public void onAdClicked() {
                // Click reports status 3 and, unlike ready and failed, is not checked against the
                // destroyed flag.
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (reporter != null) {
                    reporter.report(message.toString());
                }
                String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            }

            @Override
            public void onAdClosed() {
                // Close reports status 4, also without a destroyed check.
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (reporter != null) {
                    reporter.report(message.toString());
                }
                String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdVisibilityChanged() {
                // Reports status 6, then reapplies the visibility last stored by updateLayout,
                // with a missing entry meaning hidden.
                try {
                    message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (reporter != null) {
                    reporter.report(message.toString());
                }
                String msg0 = StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});

                AdComponent adComponent = containers.get(adId);
                if (adComponent != null) {
                    ViewGroup container = adComponent.getRequest().getContainer();
                    Boolean visible = visibilities.get(adId);
                    adContainer.setVisibility(container, visible != null ? visible : false);
                }
            }

        });
        // Loading starts only after the listener is set, so no event is missed. The component is
        // returned before loading completes.
        adComponent.load();
        return adComponent;
    }
}
