/*
 * Holds one image string for a slider item; both the constructor and the setter reject null, so
 * getImage never returns null.
 */
package com.lanrenia.hsmtjcbm.erm.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class SliderItems {
   private String image;

   public SliderItems(String image) {
      Intrinsics.checkNotNullParameter(image, "image");
      this.image = image;
   }

   public final String getImage() {
      return this.image;
   }

   public final void setImage(String image) {
      Intrinsics.checkNotNullParameter(image, "<set-?>");
      this.image = image;
   }
}
