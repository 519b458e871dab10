package app.email.alerts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Suppresses the FunctionNaming rule for the composable members of this object.
 */
@Suppress("FunctionNaming")
object EmailTabComposables {

    // Empty-state list item filling the parent list.
    val content: @Composable LazyItemScope.() -> Unit = {
        EmptyView(Modifier.fillParentMaxSize())
    }
}
