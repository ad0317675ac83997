// Replacement for the B4A runtime's LayoutBuilder (written from its callers in this project): loads
// res/layout/<name> into a panel, binds each view with an id to the module's field "_<id>", wires
// "<id>_click", then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;
    /** The loaded panel's size against the 320 x 480 dip design: (100%x + 100%y) / (320dip + 480dip). */
    private static float sizeRatio = 1;

    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }

    public static void LoadLayout(String name, final BA ba, ViewGroup parent) throws Exception {
        String lower = name.toLowerCase();
        int id = ba.context.getResources().getIdentifier(lower, "layout", ba.context.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        int before = parent.getChildCount();
        android.view.LayoutInflater.from(ba.context).inflate(id, parent, true);
        ArrayList<View> views = new ArrayList<View>();
        for (int i = before; i < parent.getChildCount(); i++) collect(parent.getChildAt(i), views);
        Map<String, ViewWrapperAndAnchor> anchorMap = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (View v : views) {
            if (v.getTag() == null) v.setTag("");
            if (v.getId() == View.NO_ID) continue;
            final String viewName = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase();
            anchorMap.put(viewName, new ViewWrapperAndAnchor(v));
            Object sender = v;
            try {
                Field f = ba.target.getClass().getField("_" + viewName);
                AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.set(ba.target, w);
                sender = w;
            } catch (NoSuchFieldException e) {
                // a view without a field still raises its events
            }
            if (ba.htSubs != null && ba.htSubs.containsKey(viewName + "_click")) {
                final Object s = sender;
                v.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        ba.raiseEvent2(s, false, viewName + "_click", false);
                    }
                });
            }
        }
        sizeRatio = (parent.getWidth() + parent.getHeight()) / ((320 + 480) * ba.context.getResources().getDisplayMetrics().density);
        Class<?> script = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + lower);
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<Object, Object>(), anchorMap, 0, id, 1f);
    }

    /** Adds v and all the views inside it to views. */
    public static void collect(View v, ArrayList<View> views) {
        views.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), views);
        }
    }

    /** The designer's AutoScale rate: 0 keeps the design size, 1 scales fully with the screen. */
    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's position, size and text size by the AutoScale factor. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> anchorMap) {
        float designScale = (float) (1 + scaleRate * (sizeRatio - 1));
        for (ViewWrapperAndAnchor a : anchorMap.values()) {
            View v = a.view;
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
            lp.x = Math.round(lp.x * designScale);
            lp.y = Math.round(lp.y * designScale);
            if (lp.width > 0) lp.width = Math.round(lp.width * designScale);
            if (lp.height > 0) lp.height = Math.round(lp.height * designScale);
            v.setLayoutParams(lp);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * designScale);
            }
        }
    }
}
