package com.IXTEZA;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * The B4XPages module. It creates the main page and raises B4XPage_Created with the activity's
 * root panel, once that panel has been laid out and has its size.
 */
public class b4xpages {
public static com.IXTEZA.b4xmainpage _mainpage = null;
public static String  _initialize(final BA _ba) throws Exception{
_mainpage = new com.IXTEZA.b4xmainpage();
_mainpage._initialize(_ba);
_ba.vg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
@Override
public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
if (v.getWidth() == 0) return;
v.removeOnLayoutChangeListener(this);
_ba.handler.post(new Runnable() {
@Override
public void run() {
try {
_mainpage.callSub("B4XPAGE_CREATED", null, new Object[] {AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ba.vg)});
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
});
return "";
}
}
