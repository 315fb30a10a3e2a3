package com.calnotia.sjhsp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** The host's part that Android would do: run the main loop while other threads answer, and start the activities the app asks for. */
public final class Host {
    private Host() {}

    /** Runs the main looper until the condition holds (or the time is up), letting network threads deliver meanwhile. */
    public static boolean await(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, because network threads answer in real time, not in
        // looper time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Pending main-thread work runs first, so a condition that only becomes true after
            // queued callbacks is seen in this same pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            // The condition is always checked at least once, and once more after the deadline
            // passes.
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait reports failure instead of
                // swallowing it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Starts an activity through its intent, as Android would: created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name a component; an intent that only has an action has none, and
            // getComponent() then returns null.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start (waiting for it while the main loop runs), started; null if none came. */
    public static Activity next(long timeoutMs) {
        Intent[] got = new Intent[1];
        // The one-element array carries the intent out of the lambda. Reading it also removes it
        // from the queue of started activities.
        await(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return got[0] == null ? null : launch(got[0]);
    }

    public static String nameOf(Intent intent) {
        ComponentName c = intent.getComponent();
        // An implicit intent is named by its action, or "null" if it has no action either.
        return c == null ? String.valueOf(intent.getAction()) : c.getClassName();
    }
}
