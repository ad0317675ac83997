// Replacement for the B4A runtime's PanelWrapper (written from its callers in this project): a
// panel is an AbsoluteLayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

/**
 * Panels are AbsoluteLayouts; the event name is ignored, so unlike B4A's panels they raise no
 * events.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new AbsoluteLayout(ba.context));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public BA.IterableList GetAllViewsRecursive() {
        ArrayList<View> views = new ArrayList<View>();
        for (int i = 0; i < getObject().getChildCount(); i++) LayoutBuilder.collect(getObject().getChildAt(i), views);
        List all = new List();
        all.setObject(views);
        return all;
    }
}
