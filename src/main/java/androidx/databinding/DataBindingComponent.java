package androidx.databinding;

/**
 * The component interface the data binding build generates; the app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
