// Replacement for the B4A runtime's BA (written from its callers in this project): event dispatch
// to a module's "_sub" methods, resumable subs, and the runtime's conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static Activity activity;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final Context context;
    public final Handler handler;
    public final Object target;
    public HashMap<String, Method> htSubs;
    /** The activity's root panel, shared with the class instances' BAs. */
    public ViewGroup vg;
    public Throwable lastException;
    private final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();

    public BA(Context context, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.target = target;
        this.htSubs = htSubs;
        applicationContext = context.getApplicationContext();
        if (context instanceof Activity) activity = (Activity) context;
    }

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this(parent.context, target, htSubs, className);
        this.vg = parent.vg;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String key = event.toLowerCase();
        ArrayList<ResumableSub> subs = waiting.remove(key);
        try {
            if (subs != null) {
                for (ResumableSub rs : subs) rs.resume(this, params);
                return null;
            }
            Method m = htSubs == null ? null : htSubs.get(key);
            if (m == null) {
                if (throwErrorIfMissing) throw new RuntimeException("Sub " + key + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            return m.invoke(target, params);
        } catch (Exception e) {
            Throwable t = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            lastException = t;
            Log.e("B4A", "Error in event " + key, t);
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    /** Resumes rs with the parameters of the next raised event of that name, in place of its sub. */
    public void waitFor(String event, ResumableSub rs) {
        String key = event.toLowerCase();
        if (!waiting.containsKey(key)) waiting.put(key, new ArrayList<ResumableSub>());
        waiting.get(key).add(rs);
    }

    /** Runs rs.resume on the main looper after ms milliseconds. */
    public void resumeLater(final ResumableSub rs, long ms) {
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(BA.this, null);
                } catch (Exception e) {
                    lastException = e;
                    throw new RuntimeException(e);
                }
            }
        }, ms);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (String.valueOf(test).equals(String.valueOf(v))) return i;
        }
        return -1;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /** An integral number prints without a decimal part: 7.0 gives "7". */
    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
