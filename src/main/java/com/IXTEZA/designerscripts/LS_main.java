/*
 * Designer-script layout code for one layout: it sets a scale rate of 0.3, then rescales every
 * view in the anchor map.
 */
package com.IXTEZA.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {
public static void LS_general(BA ba, View view, LayoutValues values, 
 Map extra, Map<String,LayoutBuilder.ViewWrapperAndAnchor> anchorMap, 
 int layoutId, int layoutResId, float scale) throws Exception {

// Set before scaleAll so that the rescaling uses this rate.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(anchorMap);
}
}
