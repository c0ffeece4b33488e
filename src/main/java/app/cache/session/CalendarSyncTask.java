/*
 * Runs once on a worker thread: it looks up a target calendar, then for each interview checks the
 * preference marker, parses the time, inserts an event and stores the id the provider returns.
 */
package app.cache.session;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.AppContext;
import app.util.DateUtils;
import app.util.PreferenceUtils;

import com.dortario.care.common.bean.Interview;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Inserts one event per waiting interview into the first visible calendar. The written event id
 * is kept in preferences under "calendar_" plus the interview id, so an interview is written once.
 */
class CalendarSyncTask implements Runnable {
    /**
     * A copy made by CalendarHelper, so the caller's list may change while this runs.
     */
    final List<Interview> interviews;

    CalendarSyncTask(List<Interview> interviews) {
        this.interviews = interviews;
    }

    /**
     * Returns the _ID of the first row the provider lists for visible calendars, or -1 when there
     * is no row or the query returns no cursor.
     */
    private long findCalendarId(ContentResolver resolver) {
        long calendarId = -1;
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.VISIBLE + " = ?", new String[]{"1"}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
            // The cursor is closed whether or not it had a row.
            cursor.close();
        }
        return calendarId;
    }

    @Override
    public void run() {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        long calendarId = findCalendarId(resolver);
        // No visible calendar, nothing to write to.
        if (calendarId == -1) {
            return;
        }
        for (Interview interview : interviews) {
            if (!interview.isWaitInterview()) {
                continue;
            }
            String key = "calendar_" + interview.getId();
            // A stored id means this interview already has an event; a failed insert stores
            // nothing, so that interview is tried again on the next sync.
            if (PreferenceUtils.getLong(AppContext.getContext(), key, -1) != -1) {
                continue;
            }
            // A time DateUtils cannot parse skips the interview without marking it, so it is
            // retried on every run.
            Date start = DateUtils.parseDate(interview.getAppointmentTime());
            if (start == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // DTSTART and DTEND are epoch milliseconds; a 10:00 start ends at 11:00, 3,600,000 ms
            // later.
            values.put(CalendarContract.Events.DTSTART, start.getTime());
            // One hour long.
            values.put(CalendarContract.Events.DTEND, start.getTime() + 60 * 60 * 1000L);
            values.put(CalendarContract.Events.TITLE, "面核预约");
            values.put(CalendarContract.Events.DESCRIPTION, interview.getRemarks());
            // The zone is the device default at sync time.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri != null) {
                PreferenceUtils.setLong(AppContext.getContext(), key, ContentUris.parseId(uri));
            }
        }
    }
}
