/*
 * Pairs a long run of small int constants with ten int arrays of large values, and has no methods
 * or state of its own. The scalars are compile-time constants that javac copies into each reader.
 * The arrays are built when the class is initialized and are read through this class at run time.
 */
package app.logger.anim.interpolate;

public final class StyleableIds {

    /**
     * Values here run from 0 to 33 and repeat freely: 6 is held by resourceId02, styleableId03,
     * styleableId30, styleableId40, styleableId92 and styleableId99, so two of these comparing
     * equal says nothing about which name was used.
     */
    public static final int styleableId01 = 27;

    public static final int resourceId02 = 6;

    public static final int styleableId03 = 6;

    public static final int styleableId04 = 1;

    public static final int styleableId05 = 8;

    /**
     * Zero is a real value here, held by several names such as resourceId06, styleableId36 and
     * styleableId52, not a marker for an unset entry.
     */
    public static final int resourceId06 = 0;

    public static final int styleableId07 = 9;

    public static final int styleableId08 = 4;

    public static final int styleableId09 = 4;

    public static final int styleableId10 = 17;

    public static final int styleableId11 = 18;

    public static final int resourceId12 = 5;

    public static final int styleableId13 = 18;

    public static final int styleableId14 = 16;

    public static final int styleableId15 = 9;

    public static final int styleableId16 = 12;

    public static final int styleableId17 = 7;

    public static final int resourceId18 = 16;

    public static final int styleableId19 = 4;

    public static final int styleableId20 = 30;

    public static final int styleableId21 = 11;

    public static final int styleableId22 = 1;

    public static final int styleableId23 = 10;

    public static final int styleableId24 = 8;

    public static final int styleableId25 = 15;

    public static final int styleableId26 = 8;

    public static final int styleableId27 = 17;

    public static final int styleableId28 = 28;

    public static final int styleableId29 = 19;

    public static final int styleableId30 = 6;

    public static final int styleableId31 = 8;

    public static final int styleableId32 = 3;

    public static final int styleableId33 = 18;

    public static final int styleableId34 = 2;

    public static final int styleableId35 = 1;

    public static final int styleableId36 = 0;

    public static final int styleableId37 = 3;

    public static final int styleableId38 = 7;

    public static final int resourceId39 = 1;

    public static final int styleableId40 = 6;

    public static final int styleableId41 = 10;

    public static final int styleableId42 = 5;

    public static final int styleableId43 = 14;

    public static final int resourceId44 = 24;

    public static final int styleableId45 = 14;

    public static final int styleableId46 = 20;

    public static final int styleableId47 = 10;

    public static final int styleableId48 = 22;

    public static final int styleableId49 = 4;

    public static final int resourceId50 = 25;

    public static final int styleableId51 = 15;

    public static final int styleableId52 = 0;

    public static final int styleableId53 = 7;

    public static final int styleableId54 = 5;

    public static final int styleableId55 = 8;

    public static final int styleableId56 = 2;

    public static final int styleableId57 = 0;

    public static final int styleableId58 = 21;

    public static final int styleableId59 = 1;

    public static final int styleableId60 = 1;

    public static final int resourceId61 = 29;

    public static final int styleableId62 = 21;

    public static final int resourceId63 = 1;

    public static final int styleableId64 = 5;

    public static final int styleableId65 = 2;

    public static final int styleableId66 = 17;

    public static final int styleableId67 = 13;

    public static final int styleableId68 = 16;

    public static final int styleableId69 = 2;

    public static final int styleableId70 = 2;

    public static final int resourceId71 = 1;

    public static final int resourceId72 = 0;

    /**
     * resourceId73 (32) and resourceId76 (33) are the largest values in the class. If they are
     * used as array positions, only styleableIdGroup03 has room for them: its 34 entries occupy
     * positions 0 to 33, and every scalar here falls inside that range.
     */
    public static final int resourceId73 = 32;

    public static final int resourceId74 = 1;

    public static final int resourceId75 = 9;

    public static final int resourceId76 = 33;

    public static final int styleableId77 = 8;

    public static final int styleableId78 = 12;

    public static final int styleableId79 = 2;

    public static final int styleableId80 = 0;

    public static final int styleableId81 = 15;

    public static final int styleableId82 = 3;

    public static final int styleableId83 = 3;

    public static final int styleableId84 = 4;

    public static final int styleableId85 = 11;

    public static final int resourceId86 = 0;

    public static final int styleableId87 = 5;

    public static final int styleableId88 = 0;

    public static final int styleableId89 = 20;

    public static final int styleableId90 = 9;

    public static final int styleableId91 = 11;

    public static final int styleableId92 = 6;

    public static final int resourceId93 = 19;

    public static final int resourceId94 = 14;

    public static final int styleableId95 = 3;

    public static final int resourceId96 = 11;

    public static final int styleableId97 = 19;

    public static final int styleableId98 = 31;

    public static final int styleableId99 = 6;

    public static final int styleableId100 = 13;

    public static final int styleableId101 = 26;

    public static final int styleableId102 = 3;

    public static final int styleableId103 = 7;

    public static final int resourceId104 = 5;

    public static final int resourceId105 = 0;

    public static final int styleableId106 = 23;

    public static final int resourceId107 = 10;

    public static final int resourceId108 = 13;

    public static final int styleableId109 = 1;

    public static final int styleableId110 = 0;

    public static final int styleableId111 = 4;

    public static final int styleableId112 = 3;

    public static final int styleableId113 = 2;

    public static final int styleableId114 = 7;

    public static final int styleableId115 = 7;

    public static final int styleableId116 = 12;

    /**
     * The arrays, unlike the scalars, are not inlined: they are created by the static initializer
     * when the class is first initialized, and all readers share that one instance. Each group's
     * elements are in ascending numeric order.
     */
    public static final int[] styleableIdGroup01 = {
        2130969667,
        2130969668,
    };

    public static final int[] styleableIdGroup02 = {
        2130969567,
        2130969606,
        2130969748,
        2130969903,
    };

    /**
     * This is the longest group, with 34 entries: four values below 17 million, then thirty above
     * 2.13 billion, still ascending. Its 2130969532, 2130969533 and 2130969722 also appear in
     * styleableIdGroup08, and 16843039 also appears in styleableIdGroup07. Values are repeated in
     * each array rather than shared, so editing one copy leaves the others unchanged.
     */
    public static final int[] styleableIdGroup03 = {
        16843039,
        16843040,
        16843071,
        16843072,
        2130969532,
        2130969533,
        2130969536,
        2130969537,
        2130969538,
        2130969539,
        2130969661,
        2130969671,
        2130969672,
        2130969673,
        2130969674,
        2130969691,
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969722,
        2130969730,
        2130969731,
        2130969732,
        2130969733,
        2130969745,
        2130969746,
        2130969747,
        2130969905,
        2130969906,
        2130969907,
        2130969908,
        2130969931,
    };

    /**
     * Mixes one value below 17 million with one above 2.13 billion, smaller first like the other
     * groups.
     */
    public static final int[] styleableIdGroup04 = {
        16843173,
        2130969681,
    };

    public static final int[] styleableIdGroup05 = {
        2130969669,
        2130969670,
    };

    /**
     * Opens with 16842901 and 16842904, the same two values that open styleableIdGroup07, followed
     * by seven larger values in ascending order.
     */
    public static final int[] styleableIdGroup06 = {
        16842901,
        16842904,
        2130969531,
        2130969684,
        2130969706,
        2130969873,
        2130969874,
        2130969930,
        2130969932,
    };

    /**
     * Twelve ascending entries, written several per line unlike the other groups. Its 16842923
     * also opens styleableIdGroup10.
     */
    public static final int[] styleableIdGroup07 = {16842901, 16842904,
            16842923, 16843039, 16843087, 16843091,
            16843101, 16843287, 2130969686,
            2130969687, 2130969688, 2130969871,
    };

    /**
     * Nine entries, all above 2.13 billion, in ascending order.
     */
    public static final int[] styleableIdGroup08 = {
        2130969530,
        2130969532,
        2130969533,
        2130969662,
        2130969722,
        2130969723,
        2130969724,
        2130969725,
        2130969726,
    };

    /**
     * Twenty-two entries in two unbroken runs, 2130969749 to 2130969762 and 2130969852 to
     * 2130969859, with no value missing inside either run.
     */
    public static final int[] styleableIdGroup09 = {
        2130969749,
        2130969750,
        2130969751,
        2130969752,
        2130969753,
        2130969754,
        2130969755,
        2130969756,
        2130969757,
        2130969758,
        2130969759,
        2130969760,
        2130969761,
        2130969762,
        2130969852,
        2130969853,
        2130969854,
        2130969855,
        2130969856,
        2130969857,
        2130969858,
        2130969859,
    };

    /**
     * Twenty entries: 16842923, then 2130969909 and the run 2130969911 to 2130969928. Within that
     * span the only value absent is 2130969910, which AttrIds holds as attrId30.
     */
    public static final int[] styleableIdGroup10 = {
        16842923,
        2130969909,
        2130969911,
        2130969912,
        2130969913,
        2130969914,
        2130969915,
        2130969916,
        2130969917,
        2130969918,
        2130969919,
        2130969920,
        2130969921,
        2130969922,
        2130969923,
        2130969924,
        2130969925,
        2130969926,
        2130969927,
        2130969928,
    };
}
