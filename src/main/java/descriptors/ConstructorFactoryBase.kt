/*
 * A base class descriptor, created with null as its second constructor argument, that supplies
 * fixed defaults. Constructors are built from the given receiver type and parameters with null,
 * false and no source. addConstructors contributes nothing, and there is never a companion object.
 */
package descriptors

import resolve.ResolutionContext
import sources.ContainerSource
import types.ReceiverType
import model.descriptors.PropertyDescriptor
import model.descriptors.PropertyGetterDescriptor
import model.descriptors.TypeParameterDescriptor
import model.descriptors.ValueParameterDescriptor
import elements.SourceElement
import names.DescriptorName

abstract class ConstructorFactoryBase(context: ResolutionContext) : ClassDescriptorBase(context, null) {
    override fun createConstructor(containerSource: ContainerSource, typeParameters: List<TypeParameterDescriptor>, receiverType: ReceiverType, valueParameters: List<ValueParameterDescriptor>): ConstructorData {
        // containerSource is not passed on. ConstructorData takes the value parameters before the
        // type parameters.
        return ConstructorData(receiverType, null, valueParameters, typeParameters, false, SourceElement.NO_SOURCE)
    }

    override fun addConstructors(name: DescriptorName, list: MutableCollection<PropertyDescriptor>) {
    }

    override fun getCompanionObject(): PropertyGetterDescriptor? = null
}
