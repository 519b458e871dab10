package inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.GeneratedBaseBinding

/** Inflates the fragment's screen binding from layoutId, with the fragment as its lifecycle owner. */
internal fun Fragment.inflateBinding(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): GeneratedBaseBinding =
    GeneratedBaseBinding.inflate(inflater, container, false, layoutId).apply { setLifecycleOwner(this@inflateBinding) }
