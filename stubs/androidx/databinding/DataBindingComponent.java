// Stand-in for the interface that the data-binding annotation processor generates in an app module (no
// library ships it). This app declares no instance binding adapters, so the generated interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
