/*
 * Plain data holder of six string fields describing one sound entry, all null until set.
 */
package syvodex.core;

public class SoundItem {

    public String detailUrl;
    public String title;
    public String subtitle;
    public String videoPath;
    public String imagePath;
    public String iconUrl;
}
