// Replacement of the generated code's runtime: ringtone access; the app only creates it.
package anywheresoftware.b4a.phone;

public class RingtoneManagerWrapper {
}
