/*
 * Immutable pair of top and bottom image resource ids for one onboarding page.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

public final class SliderImageModel {
    private final int topImage;
    private final int bottomImage;

    public SliderImageModel(int topImage, int bottomImage) {
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    public final int getBottomImage() {
        return bottomImage;
    }

    public final int getTopImage() {
        return topImage;
    }

}
