package com.lanrenia.hsmtjcbm.sdownloader.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the article tab (ArticleFragment), bound to its ArticlePagerBinding. The tabs
 * come from the stored settings and the layout reads nothing from it, so it holds no state.
 */
class ArticleViewModel : ViewModel()
