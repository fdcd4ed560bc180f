/*
 * Checks that a ConstructorFactoryBase with no overrides of its own builds constructor data only
 * from the parameters it is given, adds no properties and has no companion object. Every argument
 * is an empty anonymous object, so the data class comparison matches only those same instances.
 */
package descriptors

import elements.SourceElement
import model.descriptors.PropertyDescriptor
import model.descriptors.TypeParameterDescriptor
import model.descriptors.ValueParameterDescriptor
import names.DescriptorName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import resolve.ResolutionContext
import sources.ContainerSource
import types.ReceiverType

class ConstructorFactoryBaseTest {
    private val factory = object : ConstructorFactoryBase(object : ResolutionContext {}) {}

    @Test
    fun buildsConstructorDataFromItsParametersOnly() {
        val receiver = object : ReceiverType {}
        val values = listOf(object : ValueParameterDescriptor {})
        val types = listOf(object : TypeParameterDescriptor {})
        val data = factory.createConstructor(object : ContainerSource {}, types, receiver, values)
        // The argument order differs from the data order: types come before the receiver in the
        // call, but after the values in ConstructorData. The passed container source does not
        // appear in the result.
        assertEquals(ConstructorData(receiver, null, values, types, false, SourceElement.NO_SOURCE), data)
        val list = mutableListOf<PropertyDescriptor>(object : PropertyDescriptor {})
        factory.addConstructors(object : DescriptorName {}, list)
        // The one property already in the list must stay and no constructor may be added, so the
        // size stays at 1.
        assertEquals(1, list.size)
        assertNull(factory.getCompanionObject())
    }
}
