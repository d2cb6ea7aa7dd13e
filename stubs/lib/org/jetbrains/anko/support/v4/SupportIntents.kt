// Stand-in for Anko's support-Fragment startActivity helper (not served by any registry): builds an Intent for T with the given extras and starts it.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.support.v4.app.Fragment
import org.jetbrains.anko.createIntent

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(createIntent(requireActivity(), T::class.java, params))
