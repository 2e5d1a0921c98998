/*
 * Keeps a process-wide list of debug pages and shows them as a chooser dialog over an activity.
 * Pages arrive through addModel or putModel and are read back by index or as the live list. show
 * snapshots the list into page titles, and a tap goes to showPage, which either runs the page's
 * own opener or opens a second dialog of its items whose taps call each item's onClick. The
 * context given to getInstance is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {
    private List<DebugModel> models = new ArrayList<>();
    private Dialog menuDialog;
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DebugModelManager instance;

    private DebugModelManager(Context context) {
    }

    /**
     * The outer null check skips locking once created; the inner one stops two threads that both
     * saw null from building two instances. Contexts passed after the first call are ignored.
     */
    public static DebugModelManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (DebugModelManager.class) {
                    if (instance == null) {
                        instance = new DebugModelManager(context);
                    }
                }
            }

            return instance;
        } finally {
            // 耗时超过阈值时打印
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769955L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public DebugModelManager addModel(DebugModel model) {
        long startTime = System.currentTimeMillis();
        // Null is dropped silently; returning this allows chaining.
        if (model != null) {
            models.add(model);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /** Shows the menu: one line a page; a page opens its own screen or the list of its items. */
    public void show() {
        long startTime = System.currentTimeMillis();
        // Prefers the tracked top activity; only when it is null does the loop take the first page
        // whose context is an Activity.
        Activity host = ActivityTracker2.getInstance().getTopActivity();
        for (DebugModel model : models) {
            if (host == null && model.getContext() instanceof Activity) {
                host = (Activity) model.getContext();
            }
        }
        // With no activity found, nothing is shown and menuDialog keeps its earlier value.
        if (host != null) {
            final Activity activity = host;
            // The copy keeps the tap index aligned with titles even if models changes while the
            // dialog is open.
            final List<DebugModel> pages = new ArrayList<>(models);
            String[] titles = new String[pages.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = pages.get(i).getTitle();
            }
            menuDialog = new AlertDialog.Builder(activity)
                    .setItems(titles, (dialog, which) -> showPage(activity, pages.get(which)))
                    .show();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public DebugModelManager clearModels() {
        long startTime = System.currentTimeMillis();
        // menuDialog is left alone and still lists pages from its own copy.
        models.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public DebugModel getModel(long id) {
        long startTime = System.currentTimeMillis();
        // Ids below zero or at least the list size give null instead of throwing; the cast to int
        // happens only after the range check, so the value fits.
        DebugModel model = id >= 0 && id < models.size() ? models.get((int) id) : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return model;
    }

    public DebugModelManager putModel(DebugModel model) {
        long startTime = System.currentTimeMillis();
        // Behaves as addModel, including ignoring null.
        addModel(model);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public Dialog getMenuDialog() {
        return menuDialog;
    }

    private static void showPage(Activity activity, DebugModel page) {
        // A page with an opener runs it and shows no item list.
        if (page.getOpener() != null) {
            page.getOpener().run();
            return;
        }
        final List<DebugModelItem> items = page.getItems();
        // Titles are captured now; the tap handler indexes the same items list by position.
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setTitle(page.getTitle())
                .setItems(titles, (dialog, which) -> items.get(which).onClick())
                .show();
    }

    /**
     * Returns the internal list itself, so a caller's changes affect what show lists next.
     */
    public List<DebugModel> getModels() {
        long startTime = System.currentTimeMillis();
        List<DebugModel> models = this.models;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769955L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return models;
    }


}
