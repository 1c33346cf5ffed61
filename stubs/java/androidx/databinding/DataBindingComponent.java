// Stand-in for the androidx.databinding runtime's DataBindingComponent (no registry here serves it).
package androidx.databinding;

public interface DataBindingComponent {
}
