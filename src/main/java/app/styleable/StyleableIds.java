/*
 * Holds 29 constant int arrays and no methods. Within each array the values rise strictly with no
 * repeats. Any array that mixes sizes puts its values near 16.8 million ahead of those above 2.13
 * billion. Readers use the arrays by position, so inserting, removing or reordering a value shifts
 * every later index.
 */
package app.styleable;

public final class StyleableIds {
    /**
     * final fixes only the reference. Elements can still be overwritten at run time, and a change
     * is seen by every reader of the same array.
     */
    public static final int[] attrSetA = new int[] {
            2130969141,
            2130969142
    };
    /**
     * 18 values: two small ones, then 16 large ones. The last two, 2130969349 and 2130969352, are
     * also the whole of attrSetR.
     */
    public static final int[] attrSetB = new int[] {
            16843039,
            16843840,
            2130968652,
            2130968663,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968669,
            2130968670,
            2130968671,
            2130968988,
            2130969270,
            2130969272,
            2130969273,
            2130969276,
            2130969349,
            2130969352
    };
    /**
     * The second-longest array, at 42 values: seven small values lead, followed by 35 large ones.
     */
    public static final int[] attrSetC = new int[] {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968732,
            2130968733,
            2130968736,
            2130968737,
            2130968739,
            2130968740,
            2130968741,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968754,
            2130968755,
            2130968756,
            2130968758,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968918,
            2130969000,
            2130969012,
            2130969016,
            2130969330,
            2130969349,
            2130969352,
            2130969359,
            2130969477,
            2130969486
    };
    /**
     * Seven values. 2130969346 and 2130969366 also appear in attrSetM.
     */
    public static final int[] attrSetD = new int[] {
            2130968731,
            2130968750,
            2130968751,
            2130968752,
            2130969346,
            2130969365,
            2130969366
    };
    /**
     * Two values, and no other array here repeats either of them.
     */
    public static final int[] attrSetE = new int[] {
            2130968769,
            2130968772
    };
    /**
     * 2130969190 here is also the sole value of attrSetV.
     */
    public static final int[] attrSetF = new int[] {
            2130968770,
            2130969190,
            2130969347
    };
    /**
     * attrSetH holds only the first of these two values.
     */
    public static final int[] attrSetG = new int[] {
            2130968661,
            2130968662
    };
    public static final int[] attrSetH = new int[] {
            2130968661
    };
    public static final int[] attrSetI = new int[] {
            2130969057,
            2130969148
    };
    /**
     * Three values: two small, then one large.
     */
    public static final int[] attrSetJ = new int[] {
            16843017,
            16843264,
            2130968985
    };
    /**
     * Single value, so index 0 is the only valid position.
     */
    public static final int[] attrSetK = new int[] {
            16843296
    };
    /**
     * 21 values: six small, then 15 large. The second to fifth values also open attrSetO.
     */
    public static final int[] attrSetL = new int[] {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968652,
            2130968653,
            2130968842,
            2130968905,
            2130969011,
            2130969013,
            2130969014,
            2130969015,
            2130969017,
            2130969018,
            2130969330,
            2130969349,
            2130969352,
            2130969399,
            2130969400
    };
    /**
     * 2130968730 is the one value here that is not found in attrSetD.
     */
    public static final int[] attrSetM = new int[] {
            2130968730,
            2130969346,
            2130969366
    };
    /**
     * Ten values, with one small value first.
     */
    public static final int[] attrSetN = new int[] {
            16843277,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130969257,
            2130969316,
            2130969582,
            2130969583,
            2130969584
    };
    /**
     * Ten values: four small, then six large.
     */
    public static final int[] attrSetO = new int[] {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969041,
            2130969050,
            2130969051,
            2130969058,
            2130969059,
            2130969063
    };
    /**
     * Same two values in the same order as attrSetQ, but a separate array object, so a write to
     * one does not change the other.
     */
    public static final int[] attrSetP = new int[] {
            2130968705,
            2130969555
    };
    public static final int[] attrSetQ = new int[] {
            2130968705,
            2130969555
    };
    /**
     * Matches the last two values of attrSetB.
     */
    public static final int[] attrSetR = new int[] {
            2130969349,
            2130969352
    };
    /**
     * Shares its last two values with attrSetT; only the first entry differs.
     */
    public static final int[] attrSetS = new int[] {
            16843958,
            16844159,
            2130969147
    };
    public static final int[] attrSetT = new int[] {
            16842804,
            16844159,
            2130969147
    };
    public static final int[] attrSetU = new int[] {
            2130969251,
            2130969404,
            2130969512
    };
    public static final int[] attrSetV = new int[] {
            2130969190
    };
    /**
     * Single value.
     */
    public static final int[] attrSetW = new int[] {
            2130968668
    };
    /**
     * Ten large values with one gap in the run. 2130968842 is absent here but appears in attrSetL.
     */
    public static final int[] attrSetX = new int[] {
            2130968837,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130968843,
            2130968844,
            2130968845,
            2130968846,
            2130968847
    };
    /**
     * Eight values: one small, then seven large.
     */
    public static final int[] attrSetY = new int[] {
            16843039,
            2130968612,
            2130968628,
            2130968649,
            2130968652,
            2130968653,
            2130968905,
            2130969196
    };
    /**
     * 16 values: twelve small, then four large.
     */
    public static final int[] attrSetZ = new int[] {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968973,
            2130968982,
            2130969447,
            2130969481
    };
    /**
     * Single value.
     */
    public static final int[] attrSetAA = new int[] {
            2130969479
    };
    /**
     * The longest array, with 65 values: five small ones, then 60 large ones in several
     * consecutive runs. Index 0 holds 16842766 and index 64 holds 2130969410.
     */
    public static final int[] attrSetBB = new int[] {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968691,
            2130968848,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968910,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130968915,
            2130968919,
            2130968920,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968925,
            2130968928,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969293,
            2130969294,
            2130969295,
            2130969302,
            2130969303,
            2130969304,
            2130969349,
            2130969352,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969408,
            2130969409,
            2130969410
    };
    /**
     * Three values: one small, then two consecutive large ones.
     */
    public static final int[] attrSetCC = new int[] {
            16842804,
            2130968916,
            2130968917
    };
}
