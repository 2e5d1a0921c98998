/*
 * Routes WeChat SDK responses and auth results to one of two fan-out listeners, chosen by type.
 * getListener returns the chained listener for CODE_2 and the broadcast listener for every other
 * type. Both listeners forward onResp unchanged. onAuthResult either delivers the profile at once
 * or first fetches user info through UserApi, turning a failed fetch into an error profile.
 * Delivering an auth result clears the listener list, so each listener in the list hears at most
 * one result until it is added again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class ResponseRouter {

    private final WxApiListener2 broadcaster;
    private final WxApiListener2 chainedListener;
    
    /**
     * The lists are stored as given, not copied, and are cleared after each auth result, so the
     * caller's own lists empty out too.
     */
    public ResponseRouter(List<WxApiListener2> chainedList, List<WxApiListener2> broadcastList,WxApiListener2 primary) {
        broadcaster = new BroadcastListener(broadcastList);
        chainedListener = new ChainedListener(primary,chainedList);
    }

    /**
     * CODE_1 and any unrecognised type both map to the broadcast listener; only CODE_2 selects the
     * chained one. Example: getListener(3) returns the broadcaster.
     */
    public WxApiListener2 getListener(int type) {
        long cost = System.currentTimeMillis();
        WxApiListener2 listener;
        if (type == StatusCodes2.CODE_1) {
            listener = broadcaster;
        } else if (type == StatusCodes2.CODE_2){
            listener = chainedListener;
        } else {
            listener = broadcaster;
        }

        cost = System.currentTimeMillis() - cost;
        if (cost > 1705046768782L) {
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * 广播回调
     */
    public static final class BroadcastListener implements WxApiListener2 {
        /**
         * Shared with the caller and emptied after each dispatched auth result; null entries are
         * skipped.
         */
        private final List<WxApiListener2> listeners;

        public BroadcastListener(List<WxApiListener2> listeners) {
            this.listeners = listeners;
        }

        /**
         * Turns a failed user-info request into an error profile: count takes the server error
         * code when the error is a YGServerError and -1 otherwise, and code takes the error
         * message.
         */
        private void handleError(VolleyError error) {
            long cost = System.currentTimeMillis();
            Profile profile = new Profile();
            if (error instanceof YGServerError) {
                profile.setCount(((YGServerError) error).getErrorCode());
            } else {
                profile.setCount(-1);
            }
            profile.setCode(error.getMessage());
            dispatchResult(profile);
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Notifies every non-null listener, then clears the list, so a second result reaches no
         * one until listeners are added again.
         */
        private void dispatchResult(Profile result) {
            long cost = System.currentTimeMillis();
            for (WxApiListener2 listener : listeners) {
                if (null != listener) {
                    listener.onAuthResult(result);
                }
            }
            this.listeners.clear();
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * On a successful lookup the fetched info is only logged; listeners receive the original
         * profile.
         */
        private void handleUserInfo(Profile result, UserInfo info) {
            long cost = System.currentTimeMillis();
            AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + info);
            dispatchResult(result);
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The info is not used or forwarded.
         */
        @Override
        public void onUserInfo(UserInfo info) {
            long cost = System.currentTimeMillis();

            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A non-null profile with isEmpty true and isActive true is delivered at once. With
         * isEmpty true and isActive false, delivery waits for the asynchronous UserApi lookup and
         * happens from its callback. A null profile is replaced by an error profile with count -1.
         * Any other profile is delivered unchanged.
         */
        @Override
        public void onAuthResult(Profile profile) {
            long cost = System.currentTimeMillis();
            if (null != profile && profile.isEmpty()) {
                if (profile.isActive()) {
                    dispatchResult(profile);
                    cost = System.currentTimeMillis() - cost;
                    if (cost > 1705046768781L) {
                        System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // profile is reassigned in the other branch, so it is not effectively final and
                // the lambdas need this final copy.
                final Profile result = profile;
                ServiceRegistry.getInstance(UserApi.class).loadUserInfo(profile, (UserInfo info) -> handleUserInfo(result, info), (error) -> handleError(error));
            } else {
                if (profile == null) {
                    profile = new Profile();
                    profile.setCount(-1);
                    profile.setCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(profile);
            }
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards the raw SDK response to every non-null listener without clearing the list, so
         * later responses reach the same listeners again.
         */
        @Override
        public void onResp(BaseResp resp) {
            long cost = System.currentTimeMillis();
            for (WxApiListener2 listener : listeners) {
                if (null != listener) {
                    listener.onResp(resp);
                }
            }
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 先回调主监听器，再回调列表中的监听器
     */
    public static final class ChainedListener implements WxApiListener2 {
        /**
         * The same shared list, cleared after each dispatch, as in BroadcastListener; primary sits
         * outside it and is never cleared.
         */
        private final List<WxApiListener2> listeners;

        private WxApiListener2 primary;

        public ChainedListener(WxApiListener2 primary, List<WxApiListener2> listeners) {
            this.listeners = listeners;
            this.primary = primary;
        }

        /**
         * Builds the same error profile as BroadcastListener.handleError: the YGServerError code
         * or -1, plus the message.
         */
        private void handleError(VolleyError error) {
            long cost = System.currentTimeMillis();
            Profile profile = new Profile();
            if (error instanceof YGServerError) {
                profile.setCount(((YGServerError) error).getErrorCode());
            } else {
                profile.setCount(-1);
            }
            profile.setCode(error.getMessage());
            dispatchResult(profile);
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * primary is read once into a local and notified before the list; only the list is
         * cleared, so primary keeps receiving later results.
         */
        private void dispatchResult(Profile result) {
            long cost = System.currentTimeMillis();
            WxApiListener2 primaryListener = primary;
            if (null != primaryListener) {
                primaryListener.onAuthResult(result);
            }
            for (WxApiListener2 listener : listeners) {
                if (null != listener) {
                    listener.onAuthResult(result);
                }
            }
            this.listeners.clear();
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Delivers the original profile; the fetched info is only logged.
         */
        private void handleUserInfo(Profile result, UserInfo info) {
            long cost = System.currentTimeMillis();
            AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + info);
            dispatchResult(result);
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The info is not used or forwarded.
         */
        @Override
        public void onUserInfo(UserInfo info) {
            long cost = System.currentTimeMillis();

            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Same case split as BroadcastListener.onAuthResult, but every delivery reaches primary
         * first.
         */
        @Override
        public void onAuthResult(Profile profile) {
            long cost = System.currentTimeMillis();
            if (null != profile && profile.isEmpty()) {
                if (profile.isActive()) {
                    dispatchResult(profile);
                    cost = System.currentTimeMillis() - cost;
                    if (cost > 1705046768781L) {
                        System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Final copy for the lambdas, since profile is reassigned below.
                final Profile result = profile;
                ServiceRegistry.getInstance(UserApi.class).loadUserInfo(profile, (UserInfo info) -> handleUserInfo(result, info), (error) -> handleError(error));
            } else {
                if (profile == null) {
                    profile = new Profile();
                    profile.setCount(-1);
                    profile.setCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(profile);
            }
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards the response to primary first, then to the list, and leaves both in place.
         */
        @Override
        public void onResp(BaseResp resp) {
            long cost = System.currentTimeMillis();
            WxApiListener2 primaryListener = primary;
            if (null != primaryListener) {
                primaryListener.onResp(resp);
            }
            for (WxApiListener2 listener : listeners) {
                if (null != listener) {
                    listener.onResp(resp);
                }
            }
            cost = System.currentTimeMillis() - cost;
            if (cost > 1705046768781L) {
                System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
