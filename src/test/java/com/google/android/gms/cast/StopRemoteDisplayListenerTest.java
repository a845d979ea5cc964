/*
 * Checks that StopRemoteDisplayListener logs a message that matches the stop task's outcome, and
 * that it clears the service's display whether the task succeeded or failed.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StopRemoteDisplayListenerTest {
    @Test
    public void tellsTheOutcomeAndReleasesTheDisplayEitherWay() {
        // The successful task carries a null Void result. The exception's own text does not appear
        // in the expected failure message.
        assertStop(Tasks.<Void>forResult(null), "remote display stopped");
        assertStop(Tasks.<Void>forException(new IllegalStateException("cast device gone")),
                "Unable to stop the remote display, result unsuccessful");
    }

    private static void assertStop(Task<Void> task, String message) {
        CastRemoteDisplayLocalService service = new CastRemoteDisplayLocalService();
        // The service gets a display first, so the final assertNull shows that the listener
        // cleared it rather than that it was never set.
        CastRemoteDisplayLocalService.access$3400(service, ShadowDisplay.getDefaultDisplay());

        new StopRemoteDisplayListener(service).onComplete(task);

        // Only the last entry under the service's tag is checked, so earlier lines logged under
        // that tag don't matter.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CastRemoteDisplayLocalService");
        assertEquals(message, logs.get(logs.size() - 1).msg);
        assertNull(service.display);
    }
}
