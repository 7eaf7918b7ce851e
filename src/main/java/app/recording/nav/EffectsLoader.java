/*
 * Rebuilds the shared sticker, filter and makeup lists and copies each entry's packaged resource
 * into that kind's directory under the recorder activity. The three passes run in order and follow
 * the same steps: clear the list, fill it with fixed entries, make sure the target directory
 * exists, then copy every entry whose type id is not negative. If a directory cannot be made, or
 * its path is an ordinary file, that pass copies nothing but its list stays filled, and the next
 * pass still runs.
 */
package app.recording.nav;

import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A;

import app.effects.engine.resource.manager.AssetCopier;
import app.effects.engine.resource.manager.FilterManager;
import app.effects.engine.resource.manager.MakeupManager;
import app.effects.engine.resource.manager.StickerManager;
import app.media.effect.model.EffectItem;
import app.effects.engine.resource.manager.model.EffectType;
import app.util2.ApiClient;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class EffectsLoader implements Runnable {
    /**
     * The recorder activity serves both as the base for each manager's directory and as the
     * context handed to AssetCopier.copyAssets.
     */
    public final Video_Recoder_A recorder;

    public EffectsLoader(Video_Recoder_A recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Video_Recoder_A recorder = this.recorder;
        EffectType none = EffectType.NONE;
        EffectType filter = EffectType.FILTER;
        // Sticker pass. The list is a static field shared with StickerManager, so it is cleared
        // first to keep repeated runs from stacking duplicates.
        ApiClient.createNoMediaFile(StickerManager.getDirectory(recorder));
        List<EffectItem> arrayList = StickerManager.stickers;
        arrayList.clear();
        arrayList.add(new EffectItem("test_sticker1", "assets://resource/test_sticker1.zip", EffectType.STICKER, "test_sticker1", "assets://thumbs/resource/sticker_temp.png"));
        // This entry and the two after it carry the FILTER type but sit in the sticker list, so
        // they are copied into the sticker directory: the target comes from the list being
        // processed, not from the entry's type.
        arrayList.add(new EffectItem("triple_frame", "assets://resource/triple_frame.zip", filter, "triple_frame", "assets://thumbs/resource/triple_frame.png"));
        arrayList.add(new EffectItem("horizontal_mirror", "assets://resource/horizontal_mirror.zip", filter, "horizontal_mirror", "assets://thumbs/resource/horizontal_mirror.png"));
        arrayList.add(new EffectItem("vertical_mirror", "assets://resource/vertical_mirror.zip", filter, "vertical_mirror", "assets://thumbs/resource/vertical_mirror.png"));
        String directory = StickerManager.getDirectory(recorder);
        File file = new File(directory);
        // An existing path counts only if it is a directory, and a missing one counts only if
        // mkdirs succeeds. In either failing case the copy loop is skipped.
        if (file.exists() ? file.isDirectory() : file.mkdirs()) {
            String destDir = StickerManager.getDirectory(recorder);
            Iterator iterator = arrayList.iterator();
            while (true) {
                // The flag is reset to true on every pass through the loop, so one skipped entry
                // never blocks the ones after it.
                boolean enabled = true;
                if (!iterator.hasNext()) {
                    break;
                }
                EffectItem item = (EffectItem) iterator.next();
                // Entries whose type has a negative id stay in the list but get no files copied.
                if (item.type.id < 0) {
                    enabled = false;
                }
                if (enabled) {
                    if (item.assetPath.startsWith("assets://")) {
                        String substring = item.assetPath.substring(9);
                        AssetCopier.copyAssets(recorder, substring, item.folderName, destDir);
                    } else if (item.assetPath.startsWith("file://")) {
                        String substring2 = item.assetPath.substring(7);
                        AssetCopier.copyFile(substring2, item.folderName, destDir);
                    }
                }
            }
        }
        // Filter pass, with the same steps against FilterManager's directory and shared list. It
        // starts only after the sticker copying has finished.
        ApiClient.createNoMediaFile(FilterManager.getDirectory(recorder));
        List<EffectItem> arrayList2 = FilterManager.filters;
        arrayList2.clear();
        // The "none" entry goes first and uses the NONE type. It is copied like the others unless
        // that type's id is negative.
        arrayList2.add(new EffectItem("none", "assets://filter/none.zip", none, "none", "assets://thumbs/filter/source.png"));
        arrayList2.add(new EffectItem("amaro", "assets://filter/amaro.zip", filter, "amaro", "assets://thumbs/filter/amaro.png"));
        arrayList2.add(new EffectItem("anitque", "assets://filter/anitque.zip", filter, "anitque", "assets://thumbs/filter/anitque.png"));
        arrayList2.add(new EffectItem("blackcat", "assets://filter/blackcat.zip", filter, "blackcat", "assets://thumbs/filter/blackcat.png"));
        arrayList2.add(new EffectItem("blackwhite", "assets://filter/blackwhite.zip", filter, "blackwhite", "assets://thumbs/filter/blackwhite.png"));
        arrayList2.add(new EffectItem("brooklyn", "assets://filter/brooklyn.zip", filter, "brooklyn", "assets://thumbs/filter/brooklyn.png"));
        arrayList2.add(new EffectItem("calm", "assets://filter/calm.zip", filter, "calm", "assets://thumbs/filter/calm.png"));
        arrayList2.add(new EffectItem("cool", "assets://filter/cool.zip", filter, "cool", "assets://thumbs/filter/cool.png"));
        arrayList2.add(new EffectItem("earlybird", "assets://filter/earlybird.zip", filter, "earlybird", "assets://thumbs/filter/earlybird.png"));
        arrayList2.add(new EffectItem("emerald", "assets://filter/emerald.zip", filter, "emerald", "assets://thumbs/filter/emerald.png"));
        arrayList2.add(new EffectItem("fairytale", "assets://filter/fairytale.zip", filter, "fairytale", "assets://thumbs/filter/fairytale.png"));
        arrayList2.add(new EffectItem("freud", "assets://filter/freud.zip", filter, "freud", "assets://thumbs/filter/freud.png"));
        arrayList2.add(new EffectItem("healthy", "assets://filter/healthy.zip", filter, "healthy", "assets://thumbs/filter/healthy.png"));
        arrayList2.add(new EffectItem("hefe", "assets://filter/hefe.zip", filter, "hefe", "assets://thumbs/filter/hefe.png"));
        arrayList2.add(new EffectItem("hudson", "assets://filter/hudson.zip", filter, "hudson", "assets://thumbs/filter/hudson.png"));
        arrayList2.add(new EffectItem("kevin", "assets://filter/kevin.zip", filter, "kevin", "assets://thumbs/filter/kevin.png"));
        arrayList2.add(new EffectItem("latte", "assets://filter/latte.zip", filter, "latte", "assets://thumbs/filter/latte.png"));
        arrayList2.add(new EffectItem("lomo", "assets://filter/lomo.zip", filter, "lomo", "assets://thumbs/filter/lomo.png"));
        arrayList2.add(new EffectItem("romance", "assets://filter/romance.zip", filter, "romance", "assets://thumbs/filter/romance.png"));
        arrayList2.add(new EffectItem("sakura", "assets://filter/sakura.zip", filter, "sakura", "assets://thumbs/filter/sakura.png"));
        arrayList2.add(new EffectItem("sketch", "assets://filter/sketch.zip", filter, "sketch", "assets://thumbs/filter/sketch.png"));
        arrayList2.add(new EffectItem("sunset", "assets://filter/sunset.zip", filter, "sunset", "assets://thumbs/filter/sunset.png"));
        arrayList2.add(new EffectItem("whitecat", "assets://filter/whitecat.zip", filter, "whitecat", "assets://thumbs/filter/whitecat.png"));
        String directory2 = FilterManager.getDirectory(recorder);
        File file2 = new File(directory2);
        // A failure here skips only the filter copies. The makeup pass below still runs.
        if (file2.exists() ? file2.isDirectory() : file2.mkdirs()) {
            String destDir2 = FilterManager.getDirectory(recorder);
            Iterator iterator2 = arrayList2.iterator();
            while (true) {
                boolean enabled2 = true;
                if (!iterator2.hasNext()) {
                    break;
                }
                EffectItem item2 = (EffectItem) iterator2.next();
                if (item2.type.id < 0) {
                    enabled2 = false;
                }
                if (enabled2) {
                    if (item2.assetPath.startsWith("assets://")) {
                        String substring3 = item2.assetPath.substring(9);
                        AssetCopier.copyAssets(recorder, substring3, item2.folderName, destDir2);
                    } else if (item2.assetPath.startsWith("file://")) {
                        String substring4 = item2.assetPath.substring(7);
                        AssetCopier.copyFile(substring4, item2.folderName, destDir2);
                    }
                }
            }
        }

        // Makeup pass, with the same steps against MakeupManager's directory and list. It holds
        // only a "none" entry and one MAKEUP entry.
        ApiClient.createNoMediaFile(MakeupManager.getDirectory(recorder));
        List<EffectItem> arrayList3 = MakeupManager.makeups;
        arrayList3.clear();
        arrayList3.add(new EffectItem("none", "assets://makeup/none.zip", none, "none", "assets://thumbs/makeup/none.png"));
        arrayList3.add(new EffectItem("ls01", "assets://makeup/ls01.zip", EffectType.MAKEUP, "ls01", "assets://thumbs/makeup/ls01.png"));
        String directory3 = MakeupManager.getDirectory(recorder);
        File file3 = new File(directory3);
        if (file3.exists() ? file3.isDirectory() : file3.mkdirs()) {
            String destDir3 = MakeupManager.getDirectory(recorder);
            Iterator iterator3 = arrayList3.iterator();
            while (true) {
                if (iterator3.hasNext()) {
                    EffectItem item3 = (EffectItem) iterator3.next();
                    // The same negative-id rule as in the two earlier passes, written as a single
                    // expression.
                    boolean enabled3 = item3.type.id >= 0;
                    if (enabled3) {
                        if (item3.assetPath.startsWith("assets://")) {
                            String substring5 = item3.assetPath.substring(9);
                            AssetCopier.copyAssets(recorder, substring5, item3.folderName, destDir3);
                        } else if (item3.assetPath.startsWith("file://")) {
                            String substring6 = item3.assetPath.substring(7);
                            AssetCopier.copyFile(substring6, item3.folderName, destDir3);
                        }
                    }
                } else {
                    // The loop only ends when the iterator runs out. A copy that throws would end
                    // run() early, and later entries would not be copied.
                    break;
                }
            }
        }
    }
}
