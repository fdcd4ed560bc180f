/*
 * Binds the email login form: inputs, required-field labels, buttons and links are public for
 * callers, and setTheme stores a theme and calls invalidateAll; bindViews colours the login button
 * and both links from it.
 */
package binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import base.Theme
import com.makane.fireflyburgeriq.R

class FragmentLoginByEmailBinding(c: DataBindingComponent?, v: View) : BaseBinding(c, v) {
    val emailEditText: EditText = v.findViewById(R.id.emailEditText)
    val passEditText: EditText = v.findViewById(R.id.passEditText)
    val emailFieldRequired: TextView = v.findViewById(R.id.emailFieldRequired)
    val passFieldRequired: TextView = v.findViewById(R.id.passFieldRequired)
    val loginBtn: Button = v.findViewById(R.id.loginBtn)
    val guestLogin: Button = v.findViewById(R.id.guestLogin)
    val forgetPass: TextView = v.findViewById(R.id.forgetPass)
    val createAccount: TextView = v.findViewById(R.id.createAccount)
    /**
     * Starts null, so nothing is recoloured before setTheme.
     */
    private var theme: Theme? = null

    fun setTheme(theme: Theme?) {
        this.theme = theme
        invalidateAll()
    }

    override fun bindViews() {
        // A null theme leaves the button tint and link colours from the layout; otherwise all
        // three take the theme's activeColor.
        theme?.let {
            loginBtn.backgroundTintList = it.activeColor()
            forgetPass.setTextColor(it.activeColor())
            createAccount.setTextColor(it.activeColor())
        }
    }

    companion object : Inflater<FragmentLoginByEmailBinding>(R.layout.fragment_login_by_email)
}
