/*
 * Builds one debug-menu page through chained appendItem calls on an instance from either factory;
 * the factory without a Runnable leaves opener null. Items keep their append order, and the list
 * can only grow.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One page of the debug menu: a title with its items, or a title that opens its own screen. */
public class DebugModel {
    private final Context context;
    private final String title;
    /**
     * Null when the page was made without an opener, so callers must check it before running.
     */
    private final Runnable opener;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(Context context, String title, Runnable opener) {
        this.context = context;
        this.title = title;
        this.opener = opener;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable opener) {
        return new DebugModel(context, title, opener);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getOpener() {
        return opener;
    }

    /**
     * A read-only view over the live list: items appended later show through it, and callers
     * cannot add or remove any.
     */
    public List<DebugModelItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
