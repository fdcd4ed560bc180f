/*
 * Slider adapter over a list of image URLs that only grows; addItem appends one and refreshes the
 * slider. Every page is a plain ImageView showing the same drawable resource, centered inside.
 * Binding only sets the page's content description to its URL.
 */
package details

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.makane.fireflyburgeriq.R
import com.smarteist.autoimageslider.SliderViewAdapter

/** A product's images as slider pages (each page names its image's URL). */
class ProductImageSliderAdapter(private val context: Context) : SliderViewAdapter<ProductImageSliderAdapter.Holder>() {
    private val images = mutableListOf<String>()

    class Holder(val image: ImageView) : SliderViewAdapter.ViewHolder(image)

    fun addItem(url: String) {
        images.add(url)
        notifyDataSetChanged()
    }

    override fun getCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup) = Holder(ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageResource(R.drawable.ic_product_image)
    })

    override fun onBindViewHolder(viewHolder: Holder, position: Int) {
        // The position is always below getCount, and the list is never cleared, so the index stays
        // valid.
        viewHolder.image.contentDescription = images[position]
    }
}
