// Stand-in for androidx.databinding.DataBindingComponent, which the Android Gradle plugin's data-binding
// compiler generates for each app (no registry serves it). The app declares no instance binding adapters,
// so the generated interface has no members: neither has this one.
package androidx.databinding;

public interface DataBindingComponent {
}
