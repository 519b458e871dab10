package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

/**
 * Stand-in for the sticky-headers library's layout manager as the app uses it (SCStickyLayoutManager over
 * StickyLayoutManager; com.brandongogetap:stickyheaders is not served: the registry refused 0.6.2, 0.6.1 and 0.5.1).
 * It lays the rows out as a vertical LinearLayoutManager does; rows marked as sticky headers scroll with the others
 * instead of staying pinned at the top.
 */
public class SCStickyLayoutManager extends LinearLayoutManager {

    /** Holds the rows the library would read for its sticky headers. */
    private final StickyHeaderHandler headerHandler;

    public SCStickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, VERTICAL, false);
        this.headerHandler = headerHandler;
    }

}
