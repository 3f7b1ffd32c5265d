package androidx.databinding;

/** The app's data-binding component: its layouts bind no adapters, so it has no members. */
public interface DataBindingComponent {
}
