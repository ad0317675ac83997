// Replacement for the B4A runtime's ButtonWrapper: a wrapper for a button.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}
