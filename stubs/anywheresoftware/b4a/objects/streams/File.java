// Replacement for the B4A runtime's File (written from its callers in this project). The assets
// folder is the marker returned by getDirAssets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Opens, reads and writes files by folder and name; the assets marker reads through the
 * AssetManager.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static boolean Exists(String dir, String fileName) {
        // The assets marker is a plain path here, so assets are not found, unlike B4A's
        // File.Exists, which checks them.
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS)) return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static OutputStream OpenOutput(String dir, String fileName, boolean append) throws IOException {
        return new FileOutputStream(new java.io.File(dir, fileName), append);
    }

    /** Reads the file's lines into a list. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8));
        try {
            for (String line = r.readLine(); line != null; line = r.readLine()) list.Add(line);
        } finally {
            r.close();
        }
        return list;
    }

    /** Writes each item of the list as a line. */
    public static void WriteList(String dir, String fileName, List list) throws IOException {
        Writer w = new OutputStreamWriter(OpenOutput(dir, fileName, false), StandardCharsets.UTF_8);
        try {
            for (int i = 0; i < list.getSize(); i++) w.write(String.valueOf(list.Get(i)) + "\n");
        } finally {
            w.close();
        }
    }
}
