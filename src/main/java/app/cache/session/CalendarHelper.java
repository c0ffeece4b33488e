/*
 * Hands interviews to CalendarSyncTask on a fresh thread, so the calendar provider queries and
 * inserts never block the caller.
 */
package app.cache.session;

import com.dortario.care.common.bean.Interview;

import java.util.ArrayList;
import java.util.List;

public class CalendarHelper {

    /**
     * Writes the appointment of each interview still waiting into the device calendar, on a new
     * thread. The list is copied first, so later changes by the caller are not seen.
     */
    public static void scheduleCalendarSync(List<Interview> interviews) {
        // Each call starts its own thread.
        new Thread(new CalendarSyncTask(new ArrayList<Interview>(interviews))).start();
    }
}
