/*
 * Pairs a FragmentActivity with a callback that takes a Boolean.
 */
package app.library.request.model

import androidx.fragment.app.FragmentActivity

class Request(val activity: FragmentActivity, val callback: (Boolean) -> Unit)
