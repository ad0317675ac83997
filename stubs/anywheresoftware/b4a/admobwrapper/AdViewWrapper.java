// Stand-in for the AdMob library's wrappers (an ad service, not rebuilt): there is no ad network,
// so a banner is a blank view and every load raises "<event>_failedtoreceivead".
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(new View(ba.context));
    }

    public void LoadAd() {
        failLater(ba, eventName);
    }

    static void failLater(final BA ba, final String eventName) {
        ba.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent2(null, false, eventName + "_failedtoreceivead", false, "No ad network");
            }
        });
    }

    public static class InterstitialAdWrapper {
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName;
        }

        public void LoadAd(BA ba) {
            failLater(ba, eventName);
        }
    }
}
