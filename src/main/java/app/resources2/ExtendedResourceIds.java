package app.resources2;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Every field shares the prefix 0x7F14, so each value is 2132017152 (0x7F140000) plus a 16-bit
 * entry index. The top byte 0x7F keeps every value positive as a Java int.
 */
@Instrumented
public final class ExtendedResourceIds {
    /**
     * For example, 0x014D is 333, and 2132017152 + 333 = 2132017485. Renaming or renumbering a
     * field means changing both the hex in the name and the decimal literal, or they no longer
     * agree. As static final int constants, these values are inlined by javac into each class that
     * reads them. A changed value only reaches callers that are recompiled.
     */
    public static final int ID_7F14014D = 2132017485;
    public static final int ID_7F14042E = 2132018222;
    public static final int ID_7F1405DE = 2132018654;
    public static final int ID_7F14014E = 2132017486;
    public static final int ID_7F140431 = 2132018225;
    public static final int ID_7F1405DF = 2132018655;
    public static final int ID_7F140151 = 2132017489;
    public static final int ID_7F140444 = 2132018244;
    public static final int ID_7F1405E4 = 2132018660;
    public static final int ID_7F140159 = 2132017497;
    public static final int ID_7F140448 = 2132018248;
    /**
     * This is the largest entry, 0x0603 = 1539, which gives 2132018691. That is still below
     * Integer.MAX_VALUE (2147483647), so no id here wraps negative.
     */
    public static final int ID_7F140603 = 2132018691;
    public static final int ID_7F14015C = 2132017500;
    public static final int ID_7F140449 = 2132018249;
    public static final int ID_7F14015D = 2132017501;
    public static final int ID_7F140458 = 2132018264;
    public static final int ID_7F14015E = 2132017502;
    public static final int ID_7F140459 = 2132018265;
    public static final int ID_7F14015F = 2132017503;
    public static final int ID_7F140467 = 2132018279;
    public static final int ID_7F140168 = 2132017512;
    public static final int ID_7F140468 = 2132018280;
    public static final int ID_7F140169 = 2132017513;
    public static final int ID_7F140483 = 2132018307;
    public static final int ID_7F14016A = 2132017514;
    public static final int ID_7F14048B = 2132018315;
    public static final int ID_7F14016B = 2132017515;
    public static final int ID_7F14048D = 2132018317;
    public static final int ID_7F14016C = 2132017516;
    public static final int ID_7F14048E = 2132018318;
    public static final int ID_7F14016D = 2132017517;
    public static final int ID_7F14048F = 2132018319;
    public static final int ID_7F14016E = 2132017518;
    public static final int ID_7F140491 = 2132018321;
    public static final int ID_7F14016F = 2132017519;
    public static final int ID_7F140492 = 2132018322;
    public static final int ID_7F140170 = 2132017520;
    public static final int ID_7F140493 = 2132018323;
    public static final int ID_7F140171 = 2132017521;
    public static final int ID_7F140495 = 2132018325;
    public static final int ID_7F140172 = 2132017522;
    public static final int ID_7F14049B = 2132018331;
    public static final int ID_7F140173 = 2132017523;
    public static final int ID_7F1404A2 = 2132018338;
    public static final int ID_7F14017A = 2132017530;
    public static final int ID_7F1404A3 = 2132018339;
    public static final int ID_7F14017C = 2132017532;
    public static final int ID_7F1404A4 = 2132018340;
    public static final int ID_7F140197 = 2132017559;
    public static final int ID_7F1404A5 = 2132018341;
    public static final int ID_7F140198 = 2132017560;
    public static final int ID_7F1404AB = 2132018347;
    public static final int ID_7F140199 = 2132017561;
    public static final int ID_7F1404B6 = 2132018358;
    public static final int ID_7F14020E = 2132017678;
    public static final int ID_7F1404B7 = 2132018359;
    /**
     * This is the smallest entry, 0x001E = 30, which gives 2132017182. The fields are interleaved
     * rather than ascending, so code must not rely on declaration order matching numeric order.
     */
    public static final int ID_7F14001E = 2132017182;
    public static final int ID_7F140211 = 2132017681;
    public static final int ID_7F1404BC = 2132018364;
    public static final int ID_7F14002C = 2132017196;
    public static final int ID_7F140212 = 2132017682;
    public static final int ID_7F1404C1 = 2132018369;
    public static final int ID_7F140030 = 2132017200;
    public static final int ID_7F140217 = 2132017687;
    public static final int ID_7F1404C3 = 2132018371;
    public static final int ID_7F14004F = 2132017231;
    public static final int ID_7F140218 = 2132017688;
    public static final int ID_7F1404C7 = 2132018375;
    public static final int ID_7F14006A = 2132017258;
    public static final int ID_7F140247 = 2132017735;
    public static final int ID_7F1404C8 = 2132018376;
    public static final int ID_7F140070 = 2132017264;
    public static final int ID_7F140248 = 2132017736;
    public static final int ID_7F1404C9 = 2132018377;
    public static final int ID_7F14007B = 2132017275;
    public static final int ID_7F140266 = 2132017766;
    public static final int ID_7F1404CA = 2132018378;
    public static final int ID_7F14007D = 2132017277;
    public static final int ID_7F140267 = 2132017767;
    public static final int ID_7F1404CB = 2132018379;
    public static final int ID_7F14007E = 2132017278;
    public static final int ID_7F14026D = 2132017773;
    public static final int ID_7F1404CF = 2132018383;
    public static final int ID_7F140085 = 2132017285;
    public static final int ID_7F14026E = 2132017774;
    public static final int ID_7F1404D0 = 2132018384;
    public static final int ID_7F140087 = 2132017287;
    public static final int ID_7F140270 = 2132017776;
    public static final int ID_7F1404D1 = 2132018385;
    public static final int ID_7F14008B = 2132017291;
    public static final int ID_7F140271 = 2132017777;
    public static final int ID_7F1404D2 = 2132018386;
    public static final int ID_7F1400C2 = 2132017346;
    public static final int ID_7F140272 = 2132017778;
    public static final int ID_7F1404D3 = 2132018387;
    public static final int ID_7F1400C3 = 2132017347;
    public static final int ID_7F140274 = 2132017780;
    public static final int ID_7F1404D4 = 2132018388;
    public static final int ID_7F1400C9 = 2132017353;
    public static final int ID_7F1402C7 = 2132017863;
    public static final int ID_7F1404D5 = 2132018389;
    public static final int ID_7F140113 = 2132017427;
    public static final int ID_7F1402E4 = 2132017892;
    public static final int ID_7F1404E2 = 2132018402;
    public static final int ID_7F140119 = 2132017433;
    public static final int ID_7F1403B7 = 2132018103;
    public static final int ID_7F1404EA = 2132018410;
    public static final int ID_7F14011A = 2132017434;
    public static final int ID_7F1403B8 = 2132018104;
    /**
     * The indices jump, here from 0x04EA to 0x0529, so these ids cannot be treated as one
     * contiguous range.
     */
    public static final int ID_7F140529 = 2132018473;
    public static final int ID_7F14011B = 2132017435;
    public static final int ID_7F1403BA = 2132018106;
    public static final int ID_7F14052F = 2132018479;
    public static final int ID_7F14011D = 2132017437;
    public static final int ID_7F1403D5 = 2132018133;
    public static final int ID_7F140530 = 2132018480;
    public static final int ID_7F14011E = 2132017438;
    public static final int ID_7F1403D8 = 2132018136;
    public static final int ID_7F140562 = 2132018530;
    public static final int ID_7F14011F = 2132017439;
    public static final int ID_7F1403E2 = 2132018146;
    public static final int ID_7F140578 = 2132018552;
    public static final int ID_7F140121 = 2132017441;
    public static final int ID_7F1403EA = 2132018154;
    public static final int ID_7F14058B = 2132018571;
    public static final int ID_7F140122 = 2132017442;
    public static final int ID_7F14041D = 2132018205;
    public static final int ID_7F1405D3 = 2132018643;
    public static final int ID_7F140132 = 2132017458;
    public static final int ID_7F14041E = 2132018206;
    public static final int ID_7F1405D4 = 2132018644;
    public static final int ID_7F140133 = 2132017459;
    public static final int ID_7F14042D = 2132018221;
    /**
     * No two fields share an index, and each name is its own value in hex. An added field must
     * take an index not already present here.
     */
    public static final int ID_7F1405DA = 2132018650;
}
