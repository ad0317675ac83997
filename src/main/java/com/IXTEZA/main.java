package com.IXTEZA;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/**
 * The activity that starts the app. Its root panel is handed to B4XPages, which creates the main
 * page in it.
 */
public class main extends Activity {
public static main mostCurrent;
public BA activityBA;
public static boolean _adclosed = false;
public static String _process_globals() throws Exception{
// Cleared at start, and set by the interstitial ad's handlers.
_adclosed = false;
return "";
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
activityBA = new BA(this, this, null, "com.IXTEZA.main");
activityBA.vg = new AbsoluteLayout(this);
setContentView(activityBA.vg);
try {
_process_globals();
b4xpages._initialize(activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
