/*
 * Holds thirty-six distinct int constants in one final class with no methods or state, so other
 * code can refer to each number by name.
 */
package app.logger.anim.interpolate;

public final class AttrIds {

    /**
     * Every field is a constant variable, so javac copies its value into each class that reads it
     * and no lookup through this class happens at run time; after changing a number here, those
     * classes must be recompiled too or they keep the old value.
     */
    public static final int attrId01 = 2130969633;

    public static final int attrId02 = 2130969660;

    public static final int attrId03 = 2130968577;

    public static final int attrId04 = 2130969527;

    public static final int attrId05 = 2130969820;

    public static final int attrId06 = 2130969659;

    public static final int attrId07 = 2130969564;

    public static final int attrId08 = 2130969831;

    public static final int attrId09 = 2130969830;

    public static final int attrId10 = 2130969590;

    public static final int attrId11 = 2130969637;

    public static final int attrId12 = 2130968592;

    public static final int attrId13 = 2130969848;

    public static final int attrId14 = 2130969846;

    public static final int attrId15 = 2130969851;

    public static final int attrId16 = 2130969833;

    public static final int attrId17 = 2130968584;

    public static final int attrId18 = 2130969622;

    public static final int attrId19 = 2130969829;

    public static final int attrId20 = 2130969814;

    public static final int attrId21 = 2130969821;

    public static final int attrId22 = 2130968580;

    public static final int attrId23 = 2130969553;

    public static final int attrId24 = 2130969562;

    public static final int attrId25 = 2130969526;

    public static final int attrId26 = 2130969566;

    public static final int attrId27 = 2130969832;

    public static final int attrId28 = 2130969819;

    public static final int attrId29 = 2130969789;

    public static final int attrId30 = 2130969910;

    public static final int attrId31 = 2130969847;

    public static final int attrId32 = 2130969764;

    public static final int attrId33 = 2130969621;

    public static final int attrId34 = 2130969620;

    public static final int attrId35 = 2130969593;

    public static final int attrId36 = 2130969806;
}
