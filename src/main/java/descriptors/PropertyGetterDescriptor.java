/*
 * Declares no members of its own and only names a subtype of its inherited interface.
 */
package descriptors;

public interface PropertyGetterDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.f {
}
