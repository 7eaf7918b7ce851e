// Stand-in for SpaceNavigationView (com.github.armcha:SpaceNavigationView), which the registry does
// not serve: a bottom bar of items split around a centre button.
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
