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
public BA activityBA;
// Set by the interstitial ad's handlers; _game_tick waits until it is true.
public static boolean _adclosed = false;
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this, this, null, "com.IXTEZA.main");
activityBA.vg = new AbsoluteLayout(this);
setContentView(activityBA.vg);
try {
b4xpages._initialize(activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
