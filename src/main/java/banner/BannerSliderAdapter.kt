/*
 * Feeds an image slider with pages built from ad images. addItem appends an image and refreshes
 * the slider, each page is a center-cropped ImageView over the accent colour, and binding copies
 * the image's URL into the page's content description.
 */
package banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.elnevik.storefrontapp.data.ads.AdImage
import com.makane.fireflyburgeriq.R
import com.smarteist.autoimageslider.SliderViewAdapter

/** An ad's images as slider pages (each page names its image's URL). */
class BannerSliderAdapter(private val context: Context) : SliderViewAdapter<BannerSliderAdapter.Holder>() {
    private val images = mutableListOf<AdImage>()

    class Holder(val image: ImageView) : SliderViewAdapter.ViewHolder(image)

    /**
     * Each add refreshes the whole slider, so adding n images causes n refreshes.
     */
    fun addItem(image: AdImage) {
        images.add(image)
        notifyDataSetChanged()
    }

    override fun getCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup) = Holder(ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundResource(R.color.colorAccent)
    })

    override fun onBindViewHolder(viewHolder: Holder, position: Int) {
        viewHolder.image.contentDescription = images[position].url
    }
}
