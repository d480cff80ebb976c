/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
 * compiler generates for instance binding adapters. This project declares its adapters static,
 * so the component carries no getters; bindings only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
