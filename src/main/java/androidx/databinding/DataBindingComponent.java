package androidx.databinding;

/**
 * The data-binding compiler's generated component interface: it would list getters for binding
 * adapters that are instance methods. The app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
