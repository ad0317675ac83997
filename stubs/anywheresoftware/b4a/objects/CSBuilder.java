// Replacement for the B4A runtime's CSBuilder: the project only creates one.
package anywheresoftware.b4a.objects;

public class CSBuilder {
}
