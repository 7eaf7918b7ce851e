package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for every app. This app declares
 * no instance binding adapters, so it has no getters. The shrunk names g.n.d_2, g.n.c and the
 * app's support/core.binding.BindingComponent all stand for it.
 */
public interface DataBindingComponent {
}
