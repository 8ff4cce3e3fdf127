package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (com.android.databinding:library is
 * not served). The generated bindings only pass it along; this app declares no binding adapters.
 */
public interface DataBindingComponent {
}
