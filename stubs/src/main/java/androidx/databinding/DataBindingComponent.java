// Small replacement of the androidx data-binding runtime (databinding-runtime is not served here),
// written from what the generated binding classes call.
package androidx.databinding;

/**
 * Carrier of instance binding adapters. The data-binding compiler would generate one with a getter
 * per adapter class; every adapter this app uses is static, so it has no members.
 */
public interface DataBindingComponent {
}
