/*
 * Empty subclass that adds no members, so all its behaviour is inherited from BaseViewModel.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.viewmodel;

import base.viewmodel.BaseViewModel;

public final class ErmRdmHistoryViewModel extends BaseViewModel {
}
