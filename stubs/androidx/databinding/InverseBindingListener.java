// Stand-in for the data-binding runtime's InverseBindingListener (not served by any registry):
// told when a view's bound attribute changed, so the binding writes it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
