package helpers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** The next activity started from [activity], waiting up to 5 s for one that a worker thread starts. */
fun awaitStartedActivity(activity: Activity): Intent? {
    var started = shadowOf(activity).nextStartedActivity
    for (i in 0 until 100) {
        if (started != null) break
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        started = shadowOf(activity).nextStartedActivity
    }
    return started
}
