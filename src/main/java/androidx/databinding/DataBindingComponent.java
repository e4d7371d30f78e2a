package androidx.databinding;

/** The app has no binding adapters, so its component declares none. */
public interface DataBindingComponent {
}
