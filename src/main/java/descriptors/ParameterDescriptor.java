/*
 * Declares no members; ValueParameterDescriptor extends VariableDescriptor through it.
 */
package descriptors;

public interface ParameterDescriptor extends VariableDescriptor {
}
