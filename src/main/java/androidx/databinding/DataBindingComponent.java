package androidx.databinding;

/**
 * The program's binding component. Every binding adapter is a static (top-level) function, so no
 * adapter instance has to be supplied and the interface declares no getters.
 */
public interface DataBindingComponent {
}
