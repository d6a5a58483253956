/*
 * Declares no members of its own; ClassDescriptor reaches DeclarationDescriptorWithSource through
 * it.
 */
package descriptors;

public interface ClassifierDescriptor extends DeclarationDescriptorWithSource {
}
