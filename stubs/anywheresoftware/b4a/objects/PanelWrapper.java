// Replacement for the B4A runtime's PanelWrapper (written from its callers in this project): a
// panel is an AbsoluteLayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new AbsoluteLayout(ba.context));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public BA.IterableList GetAllViewsRecursive() {
        List all = new List();
        all.Initialize();
        addChildren(getObject(), all);
        return all;
    }

    private static void addChildren(ViewGroup g, List all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.Add(v);
            if (v instanceof ViewGroup) addChildren((ViewGroup) v, all);
        }
    }
}
