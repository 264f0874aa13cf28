package android.databinding;

/**
 * The component that binding classes are built with. The app declares no binding adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
