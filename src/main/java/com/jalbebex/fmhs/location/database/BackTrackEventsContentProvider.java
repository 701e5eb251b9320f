package com.jalbebex.fmhs.location.database;

import android.net.Uri;

/**
 * Names the backtrack events table as a content URI; BacktrackDatabase notifies its observers on
 * it after each change.
 */
public class BackTrackEventsContentProvider {
    private static final Uri BACKTRACK_URI = Uri.parse("content://com.jalbebex.fmhs.backtrack/events");

    public static Uri getBackTrackURI() {
        return BACKTRACK_URI;
    }
}
