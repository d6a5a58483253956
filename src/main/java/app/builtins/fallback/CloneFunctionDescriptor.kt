/*
 * Describes a public, open clone member for a declared class, built on a lock-based storage
 * manager. getFunctions makes a fresh descriptor on each call and initializes it before returning,
 * so callers never see it half built.
 */
package app.builtins.fallback

import descriptors.SourceElement
import descriptors.Visibilities
import impl.DeclaredClassDescriptor
import impl.MemberFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.e
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import names.SymbolName
import scopes.SimpleFunctionDescriptorBase

class CloneFunctionDescriptor(
    storageManager: LockBasedStorageManager,
    containingClass: DeclaredClassDescriptor
) : SimpleFunctionDescriptorBase(storageManager, containingClass) {

    companion object {
        /** Name of the clone function */
        val CLONE_NAME: SymbolName = SymbolName.identifier("clone")
    }

    override fun getFunctions(): List<kotlin.reflect.jvm.internal.impl.descriptors.e> {
        // The kind is DECLARATION and NO_SOURCE is passed, so the function is declared here and
        // has no source element behind it.
        val functionDescriptor = MemberFunctionDescriptor.create(
            containingClass,
            CLONE_NAME,
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        
        val dispatchReceiver = containingClass.receiverParameter()
        // Passes no extension receiver, the class's own dispatch receiver and three empty lists,
        // then the return type from anyType(), open modality and public visibility.
        functionDescriptor.initialize(
            null,
            dispatchReceiver,
            emptyList(),
            emptyList(),
            emptyList(),
            e(containingClass).anyType(),
            Modality.OPEN,
            Visibilities.PUBLIC
        )

        return kotlin.collections.s.c(functionDescriptor)
    }
}
