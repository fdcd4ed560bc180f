package binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.Theme
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.makane.fireflyburgeriq.R

class ViewProductCustomFieldsTitleBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val txtFieldName: TextView = v.findViewById(R.id.txtFieldName)

    var viewModel: Theme? by variable(null)
    var required: Boolean? by variable(null)
    var field: CustomField? by variable(null)

    override fun bindViews() {
        txtFieldName.text = if (required == true) "${field?.name} *" else field?.name
    }

    companion object : Inflater<ViewProductCustomFieldsTitleBinding>(R.layout.view_product_custom_fields_title)
}
