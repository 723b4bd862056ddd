// Stand-in for the data-binding runtime's Bindable annotation (not served by any registry): marks
// a binding variable; nothing reads it at run time.
package androidx.databinding;

public @interface Bindable {
}
