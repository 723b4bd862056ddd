// Stand-in for the data-binding runtime's DataBindingComponent (not served by any registry): the
// type of the component handed to the generated bindings; this app declares no adapters in one.
package androidx.databinding;

public interface DataBindingComponent {
}
