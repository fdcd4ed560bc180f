/*
 * Gives each collections row its binding and a LanguageManager built from that row's context;
 * subclasses fill the row in bind.
 */
package base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.data.product.models.Collections
import locale.LanguageManager

/** A collections row over its binding. */
abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val languageManager = LanguageManager(binding.root.context)

    abstract fun bind(position: Int, item: Collections?)
}
