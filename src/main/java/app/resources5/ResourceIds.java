/*
 * Declares a flat table of int constants in two families, icon and banner, each named by a letter
 * A to Z and an optional digit suffix. The values form one unbroken run from 2131232199 to
 * 2131232531, and each value in that run belongs to exactly one constant. Within a suffix,
 * consecutive letters differ by 1. Each block of 26 banner values is followed directly by the 26
 * icon values with the same suffix. Every field is static final with a literal initializer, so
 * each is a compile-time constant that the compiler copies into classes that read it, and it can
 * be used as a switch case label; a changed value reaches another class only after that class is
 * recompiled. The class holds no state and no methods, so callers have no call order to follow.
 */
package app.resources5;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Resource id constants.
 */
@Instrumented
public final class ResourceIds {
    /**
     * Lowest icon value. The icon family starts 26 above bannerA (2131232199 + 26 = 2131232225)
     * because the 26 unsuffixed banner values A to Z fill the run just before it. Each icon value
     * equals the banner with the same letter and suffix plus 26; for example, iconC2 = bannerC2
     * (2131232357) + 26 = 2131232383.
     */
    public static final int iconA = 2131232225;
    /**
     * Digit suffixes step by 52, not 26, because the 26 values bannerA0 to bannerZ0 (2131232251 to
     * 2131232276) sit between iconA and iconA0. So iconA0 = 2131232225 + 52 = 2131232277, and the
     * same stride of 52 separates iconA0, iconA1, iconA2 and so on.
     */
    public static final int iconA0 = 2131232277;
    public static final int iconA1 = 2131232329;
    public static final int iconA2 = 2131232381;
    public static final int iconA3 = 2131232433;
    public static final int iconA4 = 2131232485;
    /**
     * Moving one letter within a suffix adds 1, so iconB is iconA + 1 and iconB3 is iconA3 + 1 =
     * 2131232434. Any icon value follows 2131232225 + 52 × suffix position + letter index. The
     * unsuffixed name has suffix position 0, digit d has position d + 1, and A has letter index 0.
     */
    public static final int iconB = 2131232226;
    public static final int iconB0 = 2131232278;
    public static final int iconB1 = 2131232330;
    public static final int iconB2 = 2131232382;
    public static final int iconB3 = 2131232434;
    public static final int iconB4 = 2131232486;
    public static final int iconC = 2131232227;
    public static final int iconC0 = 2131232279;
    public static final int iconC1 = 2131232331;
    public static final int iconC2 = 2131232383;
    public static final int iconC3 = 2131232435;
    public static final int iconC4 = 2131232487;
    public static final int iconD = 2131232228;
    public static final int iconD0 = 2131232280;
    public static final int iconD1 = 2131232332;
    public static final int iconD2 = 2131232384;
    public static final int iconD3 = 2131232436;
    public static final int iconD4 = 2131232488;
    public static final int iconE = 2131232229;
    public static final int iconE0 = 2131232281;
    public static final int iconE1 = 2131232333;
    public static final int iconE2 = 2131232385;
    public static final int iconE3 = 2131232437;
    public static final int iconE4 = 2131232489;
    public static final int iconF = 2131232230;
    public static final int iconF0 = 2131232282;
    public static final int iconF1 = 2131232334;
    public static final int iconF2 = 2131232386;
    public static final int iconF3 = 2131232438;
    public static final int iconF4 = 2131232490;
    public static final int iconG = 2131232231;
    public static final int iconG0 = 2131232283;
    public static final int iconG1 = 2131232335;
    public static final int iconG2 = 2131232387;
    public static final int iconG3 = 2131232439;
    public static final int iconG4 = 2131232491;
    public static final int iconH = 2131232232;
    public static final int iconH0 = 2131232284;
    public static final int iconH1 = 2131232336;
    public static final int iconH2 = 2131232388;
    public static final int iconH3 = 2131232440;
    public static final int iconH4 = 2131232492;
    public static final int iconI = 2131232233;
    public static final int iconI0 = 2131232285;
    public static final int iconI1 = 2131232337;
    public static final int iconI2 = 2131232389;
    public static final int iconI3 = 2131232441;
    public static final int iconI4 = 2131232493;
    public static final int iconJ = 2131232234;
    public static final int iconJ0 = 2131232286;
    public static final int iconJ1 = 2131232338;
    public static final int iconJ2 = 2131232390;
    public static final int iconJ3 = 2131232442;
    public static final int iconJ4 = 2131232494;
    public static final int iconK = 2131232235;
    public static final int iconK0 = 2131232287;
    public static final int iconK1 = 2131232339;
    public static final int iconK2 = 2131232391;
    public static final int iconK3 = 2131232443;
    public static final int iconK4 = 2131232495;
    public static final int iconL = 2131232236;
    public static final int iconL0 = 2131232288;
    public static final int iconL1 = 2131232340;
    public static final int iconL2 = 2131232392;
    public static final int iconL3 = 2131232444;
    public static final int iconL4 = 2131232496;
    /**
     * Worked check of that rule: iconM has letter index 12 and no suffix, giving 2131232225 + 12 =
     * 2131232237. iconM3 adds 52 × 4 = 208, giving 2131232445, which matches its literal below.
     */
    public static final int iconM = 2131232237;
    public static final int iconM0 = 2131232289;
    public static final int iconM1 = 2131232341;
    public static final int iconM2 = 2131232393;
    public static final int iconM3 = 2131232445;
    public static final int iconM4 = 2131232497;
    public static final int iconN = 2131232238;
    public static final int iconN0 = 2131232290;
    public static final int iconN1 = 2131232342;
    public static final int iconN2 = 2131232394;
    public static final int iconN3 = 2131232446;
    public static final int iconN4 = 2131232498;
    public static final int iconO = 2131232239;
    public static final int iconO0 = 2131232291;
    public static final int iconO1 = 2131232343;
    public static final int iconO2 = 2131232395;
    public static final int iconO3 = 2131232447;
    public static final int iconO4 = 2131232499;
    public static final int iconP = 2131232240;
    public static final int iconP0 = 2131232292;
    public static final int iconP1 = 2131232344;
    public static final int iconP2 = 2131232396;
    public static final int iconP3 = 2131232448;
    public static final int iconP4 = 2131232500;
    public static final int iconQ = 2131232241;
    public static final int iconQ0 = 2131232293;
    public static final int iconQ1 = 2131232345;
    public static final int iconQ2 = 2131232397;
    public static final int iconQ3 = 2131232449;
    public static final int iconQ4 = 2131232501;
    public static final int iconR = 2131232242;
    public static final int iconR0 = 2131232294;
    public static final int iconR1 = 2131232346;
    public static final int iconR2 = 2131232398;
    public static final int iconR3 = 2131232450;
    public static final int iconR4 = 2131232502;
    public static final int iconS = 2131232243;
    public static final int iconS0 = 2131232295;
    public static final int iconS1 = 2131232347;
    public static final int iconS2 = 2131232399;
    public static final int iconS3 = 2131232451;
    public static final int iconS4 = 2131232503;
    /**
     * Letters map to offsets 0 to 25 in alphabet order, so T is 19. That gives iconT = 2131232225
     * + 19 = 2131232244 and iconT4 = 2131232244 + 52 × 5 = 2131232504.
     */
    public static final int iconT = 2131232244;
    public static final int iconT0 = 2131232296;
    public static final int iconT1 = 2131232348;
    public static final int iconT2 = 2131232400;
    public static final int iconT3 = 2131232452;
    public static final int iconT4 = 2131232504;
    public static final int iconU = 2131232245;
    public static final int iconU0 = 2131232297;
    public static final int iconU1 = 2131232349;
    public static final int iconU2 = 2131232401;
    public static final int iconU3 = 2131232453;
    public static final int iconU4 = 2131232505;
    public static final int iconV = 2131232246;
    public static final int iconV0 = 2131232298;
    public static final int iconV1 = 2131232350;
    public static final int iconV2 = 2131232402;
    public static final int iconV3 = 2131232454;
    public static final int iconV4 = 2131232506;
    public static final int iconW = 2131232247;
    public static final int iconW0 = 2131232299;
    public static final int iconW1 = 2131232351;
    public static final int iconW2 = 2131232403;
    public static final int iconW3 = 2131232455;
    public static final int iconW4 = 2131232507;
    public static final int iconX = 2131232248;
    public static final int iconX0 = 2131232300;
    public static final int iconX1 = 2131232352;
    public static final int iconX2 = 2131232404;
    public static final int iconX3 = 2131232456;
    public static final int iconX4 = 2131232508;
    public static final int iconY = 2131232249;
    public static final int iconY0 = 2131232301;
    public static final int iconY1 = 2131232353;
    public static final int iconY2 = 2131232405;
    public static final int iconY3 = 2131232457;
    public static final int iconY4 = 2131232509;
    /**
     * iconZ closes the unsuffixed icon run at 2131232250, and the next value, 2131232251, is
     * bannerA0. A new constant given the next number here would therefore repeat a banner value
     * unless every later literal were shifted.
     */
    public static final int iconZ = 2131232250;
    public static final int iconZ0 = 2131232302;
    public static final int iconZ1 = 2131232354;
    public static final int iconZ2 = 2131232406;
    public static final int iconZ3 = 2131232458;
    /**
     * iconZ4 = 2131232510 is the largest icon value, since the icon family has no suffix 5. The
     * single value after it, 2131232511, is bannerA5.
     */
    public static final int iconZ4 = 2131232510;
    /**
     * bannerA = 2131232199 is the smallest value in the class and the origin of both families. A
     * banner value is 2131232199 + 52 × suffix position (unsuffixed 0, digit d as d + 1) + letter
     * index, with A as 0. For bannerC2 that is 2131232199 + 156 + 2 = 2131232357.
     */
    public static final int bannerA = 2131232199;
    public static final int bannerA0 = 2131232251;
    public static final int bannerA1 = 2131232303;
    public static final int bannerA2 = 2131232355;
    public static final int bannerA3 = 2131232407;
    public static final int bannerA4 = 2131232459;
    /**
     * bannerA5 starts the one suffix-5 block, at 2131232199 + 52 × 6 = 2131232511. Unlike the
     * suffix 0 to 4 blocks, no icon block follows it.
     */
    public static final int bannerA5 = 2131232511;
    public static final int bannerB = 2131232200;
    public static final int bannerB0 = 2131232252;
    public static final int bannerB1 = 2131232304;
    public static final int bannerB2 = 2131232356;
    public static final int bannerB3 = 2131232408;
    public static final int bannerB4 = 2131232460;
    public static final int bannerB5 = 2131232512;
    public static final int bannerC = 2131232201;
    public static final int bannerC0 = 2131232253;
    public static final int bannerC1 = 2131232305;
    public static final int bannerC2 = 2131232357;
    public static final int bannerC3 = 2131232409;
    public static final int bannerC4 = 2131232461;
    public static final int bannerC5 = 2131232513;
    public static final int bannerD = 2131232202;
    public static final int bannerD0 = 2131232254;
    public static final int bannerD1 = 2131232306;
    public static final int bannerD2 = 2131232358;
    public static final int bannerD3 = 2131232410;
    public static final int bannerD4 = 2131232462;
    public static final int bannerD5 = 2131232514;
    public static final int bannerE = 2131232203;
    public static final int bannerE0 = 2131232255;
    public static final int bannerE1 = 2131232307;
    public static final int bannerE2 = 2131232359;
    public static final int bannerE3 = 2131232411;
    public static final int bannerE4 = 2131232463;
    public static final int bannerE5 = 2131232515;
    public static final int bannerF = 2131232204;
    public static final int bannerF0 = 2131232256;
    public static final int bannerF1 = 2131232308;
    public static final int bannerF2 = 2131232360;
    public static final int bannerF3 = 2131232412;
    public static final int bannerF4 = 2131232464;
    public static final int bannerF5 = 2131232516;
    public static final int bannerG = 2131232205;
    public static final int bannerG0 = 2131232257;
    public static final int bannerG1 = 2131232309;
    public static final int bannerG2 = 2131232361;
    public static final int bannerG3 = 2131232413;
    public static final int bannerG4 = 2131232465;
    public static final int bannerG5 = 2131232517;
    /**
     * Because numbers rise strictly by letter within a block, bannerH0 = 2131232258 lies between
     * bannerG0 (2131232257) and bannerI0 (2131232259). Any two of these constants can therefore
     * share one switch statement as case labels without a duplicate-label compile error.
     */
    public static final int bannerH = 2131232206;
    public static final int bannerH0 = 2131232258;
    public static final int bannerH1 = 2131232310;
    public static final int bannerH2 = 2131232362;
    public static final int bannerH3 = 2131232414;
    public static final int bannerH4 = 2131232466;
    public static final int bannerH5 = 2131232518;
    public static final int bannerI = 2131232207;
    public static final int bannerI0 = 2131232259;
    public static final int bannerI1 = 2131232311;
    public static final int bannerI2 = 2131232363;
    public static final int bannerI3 = 2131232415;
    public static final int bannerI4 = 2131232467;
    public static final int bannerI5 = 2131232519;
    public static final int bannerJ = 2131232208;
    public static final int bannerJ0 = 2131232260;
    public static final int bannerJ1 = 2131232312;
    public static final int bannerJ2 = 2131232364;
    public static final int bannerJ3 = 2131232416;
    public static final int bannerJ4 = 2131232468;
    public static final int bannerJ5 = 2131232520;
    public static final int bannerK = 2131232209;
    public static final int bannerK0 = 2131232261;
    public static final int bannerK1 = 2131232313;
    public static final int bannerK2 = 2131232365;
    public static final int bannerK3 = 2131232417;
    public static final int bannerK4 = 2131232469;
    public static final int bannerK5 = 2131232521;
    public static final int bannerL = 2131232210;
    public static final int bannerL0 = 2131232262;
    public static final int bannerL1 = 2131232314;
    public static final int bannerL2 = 2131232366;
    public static final int bannerL3 = 2131232418;
    public static final int bannerL4 = 2131232470;
    public static final int bannerL5 = 2131232522;
    /**
     * Mid-table check: bannerM has letter index 12, so it is 2131232199 + 12 = 2131232211.
     * bannerM5 adds 52 × 6 = 312, giving 2131232523.
     */
    public static final int bannerM = 2131232211;
    public static final int bannerM0 = 2131232263;
    public static final int bannerM1 = 2131232315;
    public static final int bannerM2 = 2131232367;
    public static final int bannerM3 = 2131232419;
    public static final int bannerM4 = 2131232471;
    public static final int bannerM5 = 2131232523;
    public static final int bannerN = 2131232212;
    public static final int bannerN0 = 2131232264;
    public static final int bannerN1 = 2131232316;
    public static final int bannerN2 = 2131232368;
    public static final int bannerN3 = 2131232420;
    public static final int bannerN4 = 2131232472;
    public static final int bannerN5 = 2131232524;
    public static final int bannerO = 2131232213;
    public static final int bannerO0 = 2131232265;
    public static final int bannerO1 = 2131232317;
    public static final int bannerO2 = 2131232369;
    public static final int bannerO3 = 2131232421;
    public static final int bannerO4 = 2131232473;
    public static final int bannerO5 = 2131232525;
    public static final int bannerP = 2131232214;
    public static final int bannerP0 = 2131232266;
    public static final int bannerP1 = 2131232318;
    public static final int bannerP2 = 2131232370;
    public static final int bannerP3 = 2131232422;
    public static final int bannerP4 = 2131232474;
    public static final int bannerP5 = 2131232526;
    public static final int bannerQ = 2131232215;
    public static final int bannerQ0 = 2131232267;
    public static final int bannerQ1 = 2131232319;
    public static final int bannerQ2 = 2131232371;
    public static final int bannerQ3 = 2131232423;
    public static final int bannerQ4 = 2131232475;
    public static final int bannerQ5 = 2131232527;
    public static final int bannerR = 2131232216;
    public static final int bannerR0 = 2131232268;
    public static final int bannerR1 = 2131232320;
    public static final int bannerR2 = 2131232372;
    public static final int bannerR3 = 2131232424;
    public static final int bannerR4 = 2131232476;
    public static final int bannerR5 = 2131232528;
    public static final int bannerS = 2131232217;
    public static final int bannerS0 = 2131232269;
    public static final int bannerS1 = 2131232321;
    public static final int bannerS2 = 2131232373;
    public static final int bannerS3 = 2131232425;
    public static final int bannerS4 = 2131232477;
    public static final int bannerS5 = 2131232529;
    public static final int bannerT = 2131232218;
    public static final int bannerT0 = 2131232270;
    public static final int bannerT1 = 2131232322;
    public static final int bannerT2 = 2131232374;
    public static final int bannerT3 = 2131232426;
    public static final int bannerT4 = 2131232478;
    public static final int bannerT5 = 2131232530;
    public static final int bannerU = 2131232219;
    public static final int bannerU0 = 2131232271;
    public static final int bannerU1 = 2131232323;
    public static final int bannerU2 = 2131232375;
    public static final int bannerU3 = 2131232427;
    public static final int bannerU4 = 2131232479;
    /**
     * bannerU5 = 2131232531 is the largest value in the class. Suffix 5 exists for letters A
     * through U, so the banners for V to Z below stop at suffix 4.
     */
    public static final int bannerU5 = 2131232531;
    /**
     * From bannerV onward each letter has six constants instead of seven. Applying the banner rule
     * to V5 gives 2131232199 + 312 + 21 = 2131232532, which is above every value declared here.
     */
    public static final int bannerV = 2131232220;
    public static final int bannerV0 = 2131232272;
    public static final int bannerV1 = 2131232324;
    public static final int bannerV2 = 2131232376;
    public static final int bannerV3 = 2131232428;
    public static final int bannerV4 = 2131232480;
    public static final int bannerW = 2131232221;
    public static final int bannerW0 = 2131232273;
    public static final int bannerW1 = 2131232325;
    public static final int bannerW2 = 2131232377;
    public static final int bannerW3 = 2131232429;
    public static final int bannerW4 = 2131232481;
    public static final int bannerX = 2131232222;
    public static final int bannerX0 = 2131232274;
    public static final int bannerX1 = 2131232326;
    public static final int bannerX2 = 2131232378;
    public static final int bannerX3 = 2131232430;
    public static final int bannerX4 = 2131232482;
    public static final int bannerY = 2131232223;
    public static final int bannerY0 = 2131232275;
    public static final int bannerY1 = 2131232327;
    public static final int bannerY2 = 2131232379;
    public static final int bannerY3 = 2131232431;
    public static final int bannerY4 = 2131232483;
    /**
     * bannerZ = 2131232224 ends the unsuffixed banner run one below iconA = 2131232225. This
     * adjacency lets the two families interleave with no gap and no overlap.
     */
    public static final int bannerZ = 2131232224;
    public static final int bannerZ0 = 2131232276;
    public static final int bannerZ1 = 2131232328;
    public static final int bannerZ2 = 2131232380;
    public static final int bannerZ3 = 2131232432;
    /**
     * bannerZ4 = 2131232484 ends the suffix-4 banner run, and the next value, 2131232485, is
     * iconA4. Counting 26 × 6 icons, 26 × 6 + 21 banners gives 333 constants, exactly the size of
     * the range 2131232199 to 2131232531.
     */
    public static final int bannerZ4 = 2131232484;
}
