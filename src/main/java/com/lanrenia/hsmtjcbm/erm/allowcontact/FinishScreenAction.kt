/*
 * No-argument callback that finishes the given MeghaErnScreen each time it is invoked.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

class FinishScreenAction(private val screen: MeghaErnScreen) : Function0<Unit> {
    override fun invoke() {
        screen.finish()
    }
}
