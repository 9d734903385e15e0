// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by the
// registries this build uses). The layouts here bind no adapters, so the component carries nothing;
// it is only passed along from DataBindingUtil to the generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
