// Replacement for the B4A runtime's keywords (written from their callers in this project).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Random;

/**
 * Static keyword helpers that pass through to Android and the BA object: logging, random numbers,
 * screen percentages, bitmap loading, dialogs, sleeping and waiting on events.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    private static final Random random = new Random();

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        InputStream in = File.OpenInput(dir, fileName);
        try {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) throw new RuntimeException("Error loading bitmap: " + fileName);
            CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
            bw.setObject(bmp);
            return bw;
        } finally {
            in.close();
        }
    }

    /** Resumes rs after ms milliseconds (at least 1, so that time and other events pass). */
    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        ba.resumeLater(rs, Math.max(1, ms));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        // The sender argument is ignored, so an event from any sender resumes rs, while B4A's Wait
        // For with a sender resumes only for that sender.
        ba.waitFor(event, rs);
    }

    /** Shows a dialog; the answer raises msgbox_result with -1 (positive), -2 (negative) or -3 (cancel). */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent2(dialog, true, "msgbox_result", false, which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive.length() > 0) b.setPositiveButton(positive, answer);
        if (cancel.length() > 0) b.setNeutralButton(cancel, answer);
        if (negative.length() > 0) b.setNegativeButton(negative, answer);
        if (icon != null && icon.IsInitialized()) b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ba.raiseEvent2(dialog, true, "msgbox_result", false, DialogInterface.BUTTON_NEUTRAL);
            }
        });
        b.show();
    }

    public static void StartActivity(BA ba, Object intent) {
        // Only an Intent works here and anything else fails the cast, while B4A's StartActivity
        // also takes an activity module or its name.
        ba.context.startActivity((Intent) intent);
    }

    public static Object LastException(BA ba) {
        return ba.lastException;
    }

    /** Finishes the activity and ends the process. */
    public static void ExitApplication() {
        if (BA.activity != null) BA.activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
