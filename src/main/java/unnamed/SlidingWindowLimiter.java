/*
 * Limits ad reports with a sliding time window that counts both finished and in-flight events.
 * configure sets the window length and the cap, and turns the limiter on only when both are
 * positive. recordEvent marks a room/position pair as pending, and recordEventWithCode moves that
 * pair from pending to a completion timestamp. submit lets a call through by returning 0, or
 * blocks it by returning 6, once finished plus pending reaches maxCount. The three tracking
 * methods share this state, so a pair counts toward the cap from its recordEvent call until its
 * timestamp ages out of the window.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 滑动窗口限流器。
 */
public class SlidingWindowLimiter implements EventReportApi {

    /**
     * Held in seconds; pruneExpired multiplies it by 1000 to compare against elapsedRealtime
     * milliseconds.
     */
    private int windowSeconds = 0;             // 滑动窗口秒数
    private int maxCount = 0;                  // 窗口内最大次数
    /**
     * Keys of events started but not yet completed. Because this is a Set, a second recordEvent
     * for the same room and position still holds only one slot.
     */
    private Set pendingKeys = new HashSet<>();     // 尚未完成的 key 集合
    /**
     * Completion times from SystemClock.elapsedRealtime, appended in rising order, so the oldest
     * entry is always at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>(); // 滑动窗口时间戳列表
    /**
     * Changed only by configure; while false, every public method returns early and leaves the
     * counters untouched.
     */
    private boolean enabled = false;           // 是否启用（配置有效时才启用）

    /**
     * 清理滑动窗口中已过期的时间戳（超过窗口期），只从队头清理。
     */
    private void pruneExpired() {
        long _t0 = System.currentTimeMillis();
        while (true) {
            Long head = timestamps.peekFirst();
            if (head == null) {
                break;
            }
            // Example: with windowSeconds 10, a head recorded 12000 ms ago is removed, since 12000
            // >= 10000. A head from 9000 ms ago ends the loop, because every later entry is newer.
            if (SystemClock.elapsedRealtime() - head >= windowSeconds * 1000) {
                timestamps.poll();
            } else {
                break;
            }
        }
        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769112L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构造统一的 key。
     */
    private String buildKey(String liveRoomId, String positionId) {
        long _t0 = System.currentTimeMillis();
        // recordEvent and recordEventWithCode both build keys here, so the pending entry and its
        // completion match.
        String _r = liveRoomId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769112L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }


    @Override
    public int submit(String liveRoomId, String positionId, String adFrom, boolean isHit, boolean throttle) {
        long _t0 = System.currentTimeMillis();

        // A disabled limiter lets every call through.
        if (!enabled) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // 只对指定的 positionId 限流
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // ── 检查1：isHit 为真时直接放行 ──
        if (isHit) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 清理滑动窗口过期条目，才能获得真实可用名额
        pruneExpired();

        // 预占名额 = 已完成(timestamps) + 在途(pendingKeys)
        int totalCount = timestamps.size() + pendingKeys.size();

        // 构建日志内容
        StringBuffer summary = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(liveRoomId);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(timestamps.size());
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(pendingKeys.size());
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // ── 检查2：滑动窗口限流 ──
        if (totalCount >= maxCount) {
            StringBuffer blockDetail = summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), blockDetail.toString());
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 6 is the blocked result; callers read 0 as allowed.
            return 6;
        }

        // 允许上报，日志汇总
        EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), summary.toString());
        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769111L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 配置滑动窗口参数，两个参数都大于 0 时启用。
     */
    public void configure(int windowSeconds, int maxCount) {
        long _t0 = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // Example: configure(0, 5) stores both values but leaves the limiter disabled, so submit
        // keeps returning 0.
        this.enabled = (windowSeconds > 0 && maxCount > 0);
        EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(windowSeconds)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(maxCount)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(this.enabled
                ? StringDecoder.decode(new byte[]{-56, -115, -74, -48, -95, -97}, new byte[]{})
                : StringDecoder.decode(new byte[]{-56, -76, -123, -36, -90, -99}, new byte[]{}))
            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769111L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordEvent(String liveRoomId, String positionId, String adFrom) {
        long _t0 = System.currentTimeMillis();

        if (!enabled) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only events from one adFrom value are tracked; others never take a slot.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adFrom)) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        pendingKeys.add(buildKey(liveRoomId, positionId));

        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769111L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordEventWithCode(String liveRoomId, String positionId, String adFrom,
                                    int adCode, String reason) {
        long _t0 = System.currentTimeMillis();

        if (!enabled) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769111L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adFrom)) {
            long _elapsed = System.currentTimeMillis() - _t0;
            if (_elapsed > 1705046769112L) {
                System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 无论成功/失败都消耗名额
        if (pendingKeys.remove(buildKey(liveRoomId, positionId))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }

        long _elapsed = System.currentTimeMillis() - _t0;
        if (_elapsed > 1705046769112L) {
            System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
