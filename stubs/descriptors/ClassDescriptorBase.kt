// Stand-in: an outside descriptor library's type under its renamed name, with only what this project's code calls.
package descriptors

import elements.SourceElement
import model.descriptors.PropertyDescriptor
import model.descriptors.PropertyGetterDescriptor
import model.descriptors.TypeParameterDescriptor
import model.descriptors.ValueParameterDescriptor
import names.DescriptorName
import resolve.ResolutionContext
import sources.ContainerSource
import types.ReceiverType

abstract class ClassDescriptorBase(val context: ResolutionContext, val containerSource: ContainerSource?) {
    abstract fun createConstructor(containerSource: ContainerSource, typeParameters: List<TypeParameterDescriptor>, receiverType: ReceiverType, valueParameters: List<ValueParameterDescriptor>): ConstructorData

    abstract fun addConstructors(name: DescriptorName, list: MutableCollection<PropertyDescriptor>)

    abstract fun getCompanionObject(): PropertyGetterDescriptor?
}

data class ConstructorData(
    val receiverType: ReceiverType,
    val dispatchReceiverType: ReceiverType?,
    val valueParameters: List<ValueParameterDescriptor>,
    val typeParameters: List<TypeParameterDescriptor>,
    val isPrimary: Boolean,
    val source: SourceElement
)
