/*
 * Stand-in for the androidx data-binding runtime (not served by the registries). The app sets no
 * component, so this marker interface has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
