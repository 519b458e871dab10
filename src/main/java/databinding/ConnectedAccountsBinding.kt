/*
 * Binds the connected-accounts screen: two rows, each with a container, an email text and a
 * disconnect button, all found once under the freshly inflated root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.accounts.ids.ConnectedAccountsLayoutIds
import app.accounts.ids.ConnectedAccountsViewIds

/**
 * Views of the connected accounts screen (a Google row and a Facebook row).
 */
class ConnectedAccountsBinding private constructor(val root: View) {
    /**
     * The fields come in two parallel triples, one per row, each led by its row's container view.
     */
    val googleLayout: View = root.findViewById(ConnectedAccountsViewIds.googleLayout)
    val googleEmail: TextView = root.findViewById(ConnectedAccountsViewIds.googleEmail)
    val googleDisconnectButton: View = root.findViewById(ConnectedAccountsViewIds.googleDisconnectButton)
    val facebookLayout: View = root.findViewById(ConnectedAccountsViewIds.facebookLayout)
    val facebookEmail: TextView = root.findViewById(ConnectedAccountsViewIds.facebookEmail)
    val facebookDisconnectButton: View = root.findViewById(ConnectedAccountsViewIds.facebookDisconnectButton)

    companion object {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached; the caller must place root itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ConnectedAccountsBinding(
            inflater.inflate(ConnectedAccountsLayoutIds.activity_connected_accounts, null, false)
        )
    }
}
