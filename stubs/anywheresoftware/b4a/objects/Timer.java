// Replacement for the B4A runtime's Timer (written from its callers in this project): while
// enabled, raises "<event>_tick" every interval on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/**
 * Enabling or changing the interval bumps run, so only the newest posted chain ticks; stale posts
 * see run changed and stop.
 */
public class Timer {
    private BA ba;
    private String tickEvent;
    private long interval;
    private boolean enabled;
    private int run;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tickEvent = eventName + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        run++;
        if (value) schedule(run);
    }

    public void setInterval(long value) {
        interval = value;
        if (enabled) {
            run++;
            schedule(run);
        }
    }

    private void schedule(final int myRun) {
        ba.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || myRun != run) return;
                schedule(myRun);
                ba.raiseEvent2(Timer.this, false, tickEvent, false);
            }
        }, Math.max(1, interval));
    }
}
