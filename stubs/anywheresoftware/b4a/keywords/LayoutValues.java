// Replacement for the B4A runtime's LayoutValues (written from its callers in this project).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
