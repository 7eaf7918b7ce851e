// Stand-in for SpaceNavigationView (com.github.armcha:SpaceNavigationView), which the registry does
// not serve: a bottom bar of items split around a centre button.
package com.luseen.spacenavigation;

public class SpaceItem {
    private final int itemId;
    private final String itemName;
    private final int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this(-1, itemName, itemIcon);
    }

    public SpaceItem(int itemId, String itemName, int itemIcon) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    public int getId() { return itemId; }
    public String getItemName() { return itemName; }
    public int getItemIcon() { return itemIcon; }
}
