/*
 * Sorts template videos in ascending order of a computed rank. The rank is a position looked up by
 * template id, or the item's own sort value if there is none, minus five times a value looked up
 * by classify id, or zero if there is none. Either map may be null, which makes it act as empty.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import java.util.Comparator;
import java.util.HashMap;

import app.model2.TemplateVideoInfo;

public final class TemplatePositionComparator implements Comparator<TemplateVideoInfo> {
    public final HashMap<Integer, Integer> keyMain;
    public final HashMap<Integer, Integer> keySub;

    public TemplatePositionComparator(HashMap<Integer, Integer> posOfTemplate, HashMap<Integer, Integer> posOfCategory) {
        this.keyMain = posOfTemplate;
        this.keySub = posOfCategory;
    }

    @Override
    public int compare(TemplateVideoInfo videoInfo, TemplateVideoInfo other) {
        // Position from the template map (falling back to the item's own order),
        // shifted by five places per step of the weight map.
        HashMap<Integer, Integer> hashMap = this.keyMain;
        Integer num;
        if (hashMap == null || (num = hashMap.get(videoInfo.getTemplateId())) == null) {
            num = videoInfo.getSort();
        }
        HashMap<Integer, Integer> subMap = this.keySub;
        Integer numSub;
        if (subMap == null || (numSub = subMap.get(videoInfo.getClassifyId())) == null) {
            numSub = 0;
        }
        // For example, position 3 with a category value of 2 gives 3 - 10 = -7, which sorts ahead
        // of an item at position 0 with no category entry.
        int first = num.intValue() + numSub.intValue() * -5;
        HashMap<Integer, Integer> hashMap2 = this.keyMain;
        Integer num2;
        if (hashMap2 == null || (num2 = hashMap2.get(other.getTemplateId())) == null) {
            num2 = other.getSort();
        }
        HashMap<Integer, Integer> subMap2 = this.keySub;
        Integer numSub2;
        if (subMap2 == null || (numSub2 = subMap2.get(other.getClassifyId())) == null) {
            numSub2 = 0;
        }
        int second = num2.intValue() + numSub2.intValue() * -5;
        // Comparing explicitly returns only -1, 0 or 1, so the result cannot overflow the way
        // first - second could.
        return first < second ? -1 : first > second ? 1 : 0;
    }
}
