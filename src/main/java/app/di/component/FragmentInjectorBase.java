/*
 * Abstract Hilt component that gathers the generated injector interfaces of eighteen fragments
 * into one type, so a single component instance can inject any of them. Each injector interface
 * contributes that fragment's inject method. The fragment entry point supplies the default
 * ViewModel factory lookup that fragments use. The type declares no members of its own, so its
 * whole contract comes from the interfaces it implements.
 */
package app.di.component;

import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.history.fragment.UCVVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVImageFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.erm.ivoftheday.IVVideoFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.ArticleFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabPopularFeedFaragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabVideoKaPitaraFaragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoFragmentVideoOnly_GeneratedInjector;
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.VideoFragment_GeneratedInjector;

/**
 * This implements list is the only place these injectors are joined, so a fragment whose injector
 * is not listed has no inject method on this type. Two listed interfaces declaring the same method
 * signature would merge into one method. The last two entries are not fragment injectors: they are
 * the shared fragment entry point and the generated-component marker.
 */
public abstract class FragmentInjectorBase
        implements UCVImageFragment_GeneratedInjector,
        UCVVideoFragment_GeneratedInjector,
        ErnDiamondImageFragment_GeneratedInjector,
        ErnDiamondVideoFragment_GeneratedInjector,
        IVImageFragment_GeneratedInjector,
        IVVideoFragment_GeneratedInjector,
        ArticleFragment_GeneratedInjector,
        MoreFragment_GeneratedInjector
        ,NewFeaturesFragment_GeneratedInjector
        ,StatusFragment_GeneratedInjector
        ,StatusWallFragment_GeneratedInjector
        , TabPopularFeedFaragment_GeneratedInjector
        , TabVideoKaPitaraFaragment_GeneratedInjector
        , HelpFragment_GeneratedInjector
        , RecentFragment_GeneratedInjector
        , VideoFragmentS_GeneratedInjector
        , VideoFragmentVideoOnly_GeneratedInjector
        , VideoFragment_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent  {
}
