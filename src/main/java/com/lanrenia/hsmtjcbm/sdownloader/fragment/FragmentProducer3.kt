/*
 * Wraps an existing fragment as a function that returns that same instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import androidx.fragment.app.Fragment

internal class FragmentProducer3(val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
