package rb

import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation

/** What the address screen shows: the chosen country's and city's names and the server's message per field. */
data class AddressViewState(
    val country: String?,
    val city: String?,
    val errors: Map<EnumFormValidation, String?> = emptyMap()
)
