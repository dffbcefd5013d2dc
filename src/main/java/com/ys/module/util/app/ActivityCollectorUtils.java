/*
 * Static registry of live activities kept as a list in insertion order, with the last entry
 * treated as the top. Callers add and remove entries; the finish helpers walk the list from the
 * end, calling finish and removing as they go. AppExit finishes everything, sets the list to null
 * and ends the process.
 */
package com.ys.module.util.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动管理器
 */
@SuppressWarnings("rawtypes")
public class ActivityCollectorUtils {
    /**
     * Shared mutable list; duplicates are allowed since addActivity does not check membership.
     */
    public static List<Activity> activities = new ArrayList<Activity>();

    // 添加Activity
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    // 移除Activity
    public static void removeActivity(Activity activity) {
        if (null != activity && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * 结束指定类名Activity以上的所有
     */
    public static void finishActivityTop(Class cls) {
        // Throws on an empty list. Walking down from the top, the top entry is kept and the others
        // are finished and removed until the first instance of cls, which stops the loop and
        // survives with everything below it.
        Activity remainActivity = activities.get(activities.size() - 1);
        for (int i = activities.size() - 1; i >= 0; --i) {
            if (null == activities.get(i)
                    || remainActivity.equals(activities.get(i))) {
                continue;
            }
            if (activities.get(i).getClass().equals(cls)) {
                break;
            }
            activities.get(i).finish();
            removeActivity(activities.get(i));
        }
    }

    /**
     * 从列表中移除指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Only the first matching entry is removed, and finish is not called on it.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAll() {
        int n = activities.size() - 1;
        for (int i = n; i >= 0; --i) {
            Activity item = activities.get(i);
            if (null != item) {
                item.finish();
                removeActivity(activities.get(i));
            }
        }
        // Clearing also drops any null entries skipped above.
        activities.clear();
    }

    /**
     * 根据指定类名获取 Activity
     */
    public static Activity getActivity(Class<?> cls) {
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static void finishOther() {
        // Removes every entry except the top from the list; unlike finishActivityTop it does not
        // call finish on them. Throws on an empty list.
        Activity remainActivity = activities.get(activities.size() - 1);
        for (int i = activities.size() - 1; i >= 0; --i) {
            if (null == activities.get(i)
                    || remainActivity.equals(activities.get(i))) {
                continue;
            }
            removeActivity(activities.get(i));
        }
    }

    /**
     * 多acticity中 返回顶层的Activity
     */
    @SuppressWarnings("JavaDoc")
    public static Activity currentActivity() {
        return activities.get(activities.size() - 1);
    }

    /**
     * True only when the given activity is the last entry; false for an empty or null list.
     */
    public static boolean isFirst(Activity activity) {
        boolean first = false;
        if (activities != null && activities.size() != 0) {
            Activity topActivity = activities.get(activities.size() - 1);
            if (topActivity.equals(activity)) {
                first = true;
            }
        }
        return first;
    }

    public static void AppExit(Context context) {
        try {
            // 关闭所有已打开的Activity
            ActivityCollectorUtils.finishAll();
        } catch (Exception e) {
        }
        activities = null;
        System.exit(0);
    }

}
