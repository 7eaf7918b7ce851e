/*
 * Data holder for a named group of SoundItem entries with a selected flag. The list starts empty.
 */
package syvodex.core;

import java.util.ArrayList;

public class CategoryItem {

    public String name;
    public boolean selected;
    public ArrayList<SoundItem> items = new ArrayList<>();
}
