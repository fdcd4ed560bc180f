package order.customfields.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import app.listeners.ResultListener
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import binding.FragmentPlaceOrderCustomFieldsFlatBinding

/**
 * Checkout's order custom fields screen: the order fields sheet's form on the whole screen, for the
 * "fields" with the "values" given before. The values saved go back to checkout under
 * CUSTOM_FIELDS_DATA.
 */
class PlaceOrderCustomFieldsFragment : Fragment(), ResultListener<List<CustomFieldsRequest>> {

    /**
     * The root's id hosts the sheet, so the root needs an id for the replace below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlaceOrderCustomFieldsFlatBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Replaced on each new view: a sheet restored from saved state has lost its listener.
        childFragmentManager.commit {
            // "fields" is required (!! throws if absent); "values" may be missing.
            replace(view.id, OrderCustomFieldsBottomSheet.newInstance(
                this@PlaceOrderCustomFieldsFragment, args.getParcelableArrayList("fields")!!, args.getParcelableArrayList("values")
            ), OrderCustomFieldsBottomSheet.TAG)
        }
    }

    override fun onSuccess(form: List<CustomFieldsRequest>) {
        // The result is set on the previous entry before popping, so checkout finds it on return;
        // with no previous entry it is dropped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CUSTOM_FIELDS_DATA", form)
        findNavController().popBackStack()
    }
}
