package com.lanrenia.hsmtjcbm.erm.home.model;

import q.n.b.Intrinsics;

/**
 * There is no default image, so one must be given when the object is created.
 */
public final class SliderItems {
   private String image;

   public SliderItems(String image) {
      Intrinsics.e(image, "image");
      this.image = image;
   }

   public final String getImage() {
      return this.image;
   }

   public final void setImage(String image) {
      Intrinsics.e(image, "<set-?>");
      this.image = image;
   }
}
