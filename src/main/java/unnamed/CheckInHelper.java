/*
 * Decides whether a check-in earns a reward by combining counters kept in shared preferences with
 * a reward rule picked by the device's OAID. doCheckIn reads the consecutive-day count, total
 * count, last check-in date and a JSON list of RewardRecord entries. It then finds the entry whose
 * key matches the OAID's last character and, on a first-day call, updates and commits the counters
 * before passing the rule and counters to isRewardEligible. A missing stored value, unparsable
 * list, empty OAID, unmatched key, interval of -1 or any exception yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class CheckInHelper {
    /**
     * Public constant built once during class initialization from its two byte arrays.
     */
    public static final String checkInTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Treats dataType as the rule for consecutiveDays and activityType as the rule for totalTimes:
     * 0 means more than one, 1 means exactly one, 2 means no condition. Both rules must hold, so
     * (0, 1, 3, 1) is eligible while (0, 1, 3, 2) is not; a type outside 0 to 2 leaves the result
     * false.
     */
    public static boolean isRewardEligible(int dataType, int activityType, int consecutiveDays, int totalTimes) {
        boolean eligible = false;
        if (dataType == 0 && activityType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays > 1 && totalTimes > 1) {
                eligible = true;
            }
        } else if (dataType == 0 && activityType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays > 1 && totalTimes == 1) {
                eligible = true;
            }
        } else if (dataType == 0 && activityType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays > 1) {
                eligible = true;
            }
        } else if (dataType == 1 && activityType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays == 1 && totalTimes > 1) {
                eligible = true;
            }
        } else if (dataType == 1 && activityType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays == 1 && totalTimes == 1) {
                eligible = true;
            }
        } else if (dataType == 1 && activityType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (consecutiveDays == 1) {
                eligible = true;
            }
        } else if (dataType == 2 && activityType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (totalTimes > 1) {
                eligible = true;
            }
        } else if (dataType == 2 && activityType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (totalTimes == 1) {
                eligible = true;
            }
        } else if (dataType == 2 && activityType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            eligible = true;
        }

        return eligible;
    }

    public static boolean doCheckIn(boolean isFirstDay) {
        // The four stored values read below default to -1 or the empty string, and the guard after
        // them treats any default as no usable check-in state.
        SharedPrefs sharedPreferences = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        int continuousDays = sharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int totalCheckInCount = sharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String lastCheckInDate = sharedPreferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String oaidRecordsJson = sharedPreferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String stateLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + continuousDays + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCheckInCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCheckInDate;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String recordsLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + oaidRecordsJson;
        if (TextUtils.isEmpty(lastCheckInDate) || continuousDays == -1 || totalCheckInCount == -1 || TextUtils.isEmpty(oaidRecordsJson)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            // Each RewardRecord supplies key, type and level; malformed JSON throws and becomes
            // false through the catch at the end.
            List<RewardRecord> allRewardRecords = JSON.parseArray(oaidRecordsJson, RewardRecord.class);
            if (allRewardRecords == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            String oaid = DeviceInfoHelper.getCachedOaid(AppHelper.getApplication());
            if (TextUtils.isEmpty(oaid)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // The empty check above guarantees at least one character, and that last character
            // selects the matching record.
            String oaidLastChar = oaid.substring(oaid.length() - 1);
            Integer rewardType = null;
            Integer rewardLevel = null;
            // The first record whose key matches wins and later records with the same key are
            // ignored. The record's type becomes the consecutive-day rule and its level the
            // total-count rule.
            for (RewardRecord record : allRewardRecords) {
                if (oaidLastChar.equals(record.key)) {
                    rewardType = record.type;
                    rewardLevel = record.level;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String recordLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + record.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardLevel;
                    break;
                }
            }

            // Also returns false when the matched record itself has a null type or level.
            if (rewardType == null || rewardLevel == null) {
                return false;
            }

            String currentDate = DateFormatter.format(new Date());
            int actualInterval = DateFormatter.daysBetween(currentDate, lastCheckInDate);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String intervalLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCheckInDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + actualInterval;

            // An interval of -1 from daysBetween is taken as one that could not be computed.
            if (actualInterval == -1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            if (isFirstDay) {
                // The pre-increment changes actualInterval itself, so the else branch stores the
                // incremented value. If daysBetween yields 2, the compared value is 3: with a
                // stored streak of 3 the total goes from 4 to 5; otherwise the streak becomes 3
                // and the total restarts at 1.
                if (continuousDays == ++actualInterval) {
                    totalCheckInCount++;
                } else {
                    continuousDays = actualInterval;
                    totalCheckInCount = 1;
                    sharedPreferences.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), actualInterval);
                }
                // The total is written in both branches and committed together with any new
                // streak; the stored last check-in date is left as it was read.
                sharedPreferences.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalCheckInCount);
                sharedPreferences.commit();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String countLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCheckInCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + continuousDays;
            }

            // When isFirstDay is false, the stored counters are checked without change.
            boolean eligible = isRewardEligible(rewardType, rewardLevel, continuousDays, totalCheckInCount);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + eligible;
            return eligible;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
