/*
 * Publishes view ids as public static int fields for other classes to read; there are no methods,
 * and no value changes once the class has loaded. Two kinds of field share it: 347 viewId fields
 * named by a letter and an optional digit, each set to a fixed int literal, and named fields
 * copied one to one from app.R.id. Every field is a blank final assigned by the single static
 * block, so none is a compile-time constant: readers fetch each value at run time, none can serve
 * as a switch case label, and the first read of any field runs the whole block.
 */
package app.cache;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Instrumented comes from the New Relic Android agent and is the only annotation here; nothing
 * inside the class calls the agent.
 */
@Instrumented
public class ViewResources {
  /**
   * Opens the lowercase series: each letter from A to Z has a bare field and fields suffixed 0 to
   * 5, seven per letter and 182 in all. This field's literal, 2131361804, is the smallest value in
   * the class.
   */
  public static final int viewIdLowerA;
  
  /**
   * Values rise with the digit before they rise with the letter: viewIdLowerA0 is 2131362230,
   * above every bare field in either series, the highest of which is viewIdZ at 2131362225.
   */
  public static final int viewIdLowerA0;
  
  public static final int viewIdLowerA1;
  
  public static final int viewIdLowerA2;
  
  public static final int viewIdLowerA3;
  
  public static final int viewIdLowerA4;
  
  /**
   * Suffix 5 is the top band. viewIdLowerA5 holds 2131364665, exactly one above viewIdZ4 at
   * 2131364664, the largest value among the suffix-4 fields.
   */
  public static final int viewIdLowerA5;
  
  public static final int viewIdA;
  
  /**
   * Inside one band the lowercase letters come first and the uppercase ones follow: viewIdA0 is
   * 2131362412, above viewIdLowerZ0 at 2131362408 and below viewIdLowerA1 at 2131362641.
   */
  public static final int viewIdA0;
  
  public static final int viewIdA1;
  
  public static final int viewIdA2;
  
  public static final int viewIdA3;
  
  public static final int viewIdA4;
  
  public static final int viewIdA5;
  
  /**
   * Bare lowercase values climb with the letter, here 2131361854 against viewIdLowerA's
   * 2131361804, and the same alphabetical rise holds in every other band and series of the class.
   */
  public static final int viewIdLowerB;
  
  public static final int viewIdLowerB0;
  
  public static final int viewIdLowerB1;
  
  public static final int viewIdLowerB2;
  
  public static final int viewIdLowerB3;
  
  public static final int viewIdLowerB4;
  
  public static final int viewIdLowerB5;
  
  /**
   * viewIdB is 2131362042, two above viewIdA; gaps between neighbours are uneven and can be as
   * small as one, so no field can be computed from another by adding a fixed step.
   */
  public static final int viewIdB;
  
  public static final int viewIdB0;
  
  public static final int viewIdB1;
  
  public static final int viewIdB2;
  
  public static final int viewIdB3;
  
  public static final int viewIdB4;
  
  public static final int viewIdB5;
  
  /**
   * viewIdLowerC takes 2131361857, three above viewIdLowerB, while viewIdLowerC0 at 2131362232
   * sits just one above viewIdLowerB0; the spacing differs from band to band.
   */
  public static final int viewIdLowerC;
  
  public static final int viewIdLowerC0;
  
  public static final int viewIdLowerC1;
  
  public static final int viewIdLowerC2;
  
  public static final int viewIdLowerC3;
  
  public static final int viewIdLowerC4;
  
  public static final int viewIdLowerC5;
  
  /**
   * viewIdC, 2131362044, still lies below every lowercase suffix-0 value, since all bare fields of
   * both series come before the 0 band.
   */
  public static final int viewIdC;
  
  public static final int viewIdC0;
  
  public static final int viewIdC1;
  
  public static final int viewIdC2;
  
  public static final int viewIdC3;
  
  public static final int viewIdC4;
  
  public static final int viewIdC5;
  
  /**
   * viewIdD is declared ahead of viewIdLowerD, the reverse of the A to C groups; where a static
   * field is declared has no effect here, since its only value is the one the static block
   * assigns.
   */
  public static final int viewIdD;
  
  public static final int viewIdD0;
  
  public static final int viewIdD1;
  
  public static final int viewIdD2;
  
  public static final int viewIdD3;
  
  public static final int viewIdD4;
  
  public static final int viewIdD5;
  
  /**
   * viewIdLowerD, 2131361905, is a jump of 48 from viewIdLowerC; the literals pass over many
   * values that no field in this class uses.
   */
  public static final int viewIdLowerD;
  
  public static final int viewIdLowerD0;
  
  public static final int viewIdLowerD1;
  
  public static final int viewIdLowerD2;
  
  public static final int viewIdLowerD3;
  
  public static final int viewIdLowerD4;
  
  public static final int viewIdLowerD5;
  
  /**
   * The E group keeps D's uppercase-first order, both in these declarations and in the matching
   * assignments below.
   */
  public static final int viewIdE;
  
  public static final int viewIdE0;
  
  public static final int viewIdE1;
  
  public static final int viewIdE2;
  
  public static final int viewIdE3;
  
  public static final int viewIdE4;
  
  public static final int viewIdE5;
  
  /**
   * viewIdLowerE is 2131361907 and viewIdLowerF 2131361908, consecutive values, so two adjacent
   * letters can also hold adjacent numbers.
   */
  public static final int viewIdLowerE;
  
  public static final int viewIdLowerE0;
  
  public static final int viewIdLowerE1;
  
  public static final int viewIdLowerE2;
  
  public static final int viewIdLowerE3;
  
  public static final int viewIdLowerE4;
  
  public static final int viewIdLowerE5;
  
  /**
   * From F the lowercase group is declared first again; G then swaps back to uppercase first and H
   * returns to lowercase first.
   */
  public static final int viewIdLowerF;
  
  public static final int viewIdLowerF0;
  
  public static final int viewIdLowerF1;
  
  public static final int viewIdLowerF2;
  
  public static final int viewIdLowerF3;
  
  public static final int viewIdLowerF4;
  
  public static final int viewIdLowerF5;
  
  /**
   * viewIdF5 holds 2131364934; suffix-5 fields exist only for lowercase A to Z and uppercase A to
   * I, so the uppercase 5 band is just nine values long.
   */
  public static final int viewIdF;
  
  public static final int viewIdF0;
  
  public static final int viewIdF1;
  
  public static final int viewIdF2;
  
  public static final int viewIdF3;
  
  public static final int viewIdF4;
  
  public static final int viewIdF5;
  
  /**
   * viewIdG is 2131362094, 21 above viewIdF at 2131362073.
   */
  public static final int viewIdG;
  
  public static final int viewIdG0;
  
  public static final int viewIdG1;
  
  public static final int viewIdG2;
  
  public static final int viewIdG3;
  
  public static final int viewIdG4;
  
  public static final int viewIdG5;
  
  /**
   * viewIdLowerG and viewIdLowerH, 2131361954 and 2131361955, start a run of consecutive bare
   * lowercase values that lasts through viewIdLowerO at 2131361962.
   */
  public static final int viewIdLowerG;
  
  public static final int viewIdLowerG0;
  
  public static final int viewIdLowerG1;
  
  public static final int viewIdLowerG2;
  
  public static final int viewIdLowerG3;
  
  public static final int viewIdLowerG4;
  
  public static final int viewIdLowerG5;
  
  public static final int viewIdLowerH;
  
  public static final int viewIdLowerH0;
  
  public static final int viewIdLowerH1;
  
  public static final int viewIdLowerH2;
  
  public static final int viewIdLowerH3;
  
  public static final int viewIdLowerH4;
  
  public static final int viewIdLowerH5;
  
  /**
   * viewIdH is 2131362113; the bare uppercase values keep climbing from here through viewIdZ at
   * 2131362225.
   */
  public static final int viewIdH;
  
  public static final int viewIdH0;
  
  public static final int viewIdH1;
  
  public static final int viewIdH2;
  
  public static final int viewIdH3;
  
  public static final int viewIdH4;
  
  public static final int viewIdH5;
  
  /**
   * viewIdLowerI0 is 2131362268, 31 above viewIdLowerH0 at 2131362237, one of the wider steps
   * inside the lowercase 0 band.
   */
  public static final int viewIdLowerI;
  
  public static final int viewIdLowerI0;
  
  public static final int viewIdLowerI1;
  
  public static final int viewIdLowerI2;
  
  public static final int viewIdLowerI3;
  
  public static final int viewIdLowerI4;
  
  public static final int viewIdLowerI5;
  
  public static final int viewIdI;
  
  public static final int viewIdI0;
  
  public static final int viewIdI1;
  
  public static final int viewIdI2;
  
  public static final int viewIdI3;
  
  public static final int viewIdI4;
  
  public static final int viewIdI5;
  
  /**
   * Lowercase groups keep suffix 5 all the way to Z, so viewIdLowerJ5 exists although viewIdJ5
   * does not.
   */
  public static final int viewIdLowerJ;
  
  public static final int viewIdLowerJ0;
  
  public static final int viewIdLowerJ1;
  
  public static final int viewIdLowerJ2;
  
  public static final int viewIdLowerJ3;
  
  public static final int viewIdLowerJ4;
  
  public static final int viewIdLowerJ5;
  
  /**
   * From J each uppercase group has six fields, bare and 0 to 4. Code that forms field names from
   * a letter and a digit must not expect viewIdJ5 through viewIdZ5; a reflective lookup of such a
   * name finds no field.
   */
  public static final int viewIdJ;
  
  public static final int viewIdJ0;
  
  public static final int viewIdJ1;
  
  public static final int viewIdJ2;
  
  public static final int viewIdJ3;
  
  public static final int viewIdJ4;
  
  /**
   * viewIdLowerK1 at 2131362781 is 56 above viewIdLowerJ1 at 2131362725, the spacing in the 1 band
   * being wide here and narrow near its end.
   */
  public static final int viewIdLowerK;
  
  public static final int viewIdLowerK0;
  
  public static final int viewIdLowerK1;
  
  public static final int viewIdLowerK2;
  
  public static final int viewIdLowerK3;
  
  public static final int viewIdLowerK4;
  
  public static final int viewIdLowerK5;
  
  /**
   * viewIdK, 2131362152, and viewIdL, 2131362189, differ by 37, the widest step between
   * neighbouring bare uppercase fields.
   */
  public static final int viewIdK;
  
  public static final int viewIdK0;
  
  public static final int viewIdK1;
  
  public static final int viewIdK2;
  
  public static final int viewIdK3;
  
  public static final int viewIdK4;
  
  /**
   * viewIdLowerL5 is 2131364736, 34 above viewIdLowerK5 at 2131364702.
   */
  public static final int viewIdLowerL;
  
  public static final int viewIdLowerL0;
  
  public static final int viewIdLowerL1;
  
  public static final int viewIdLowerL2;
  
  public static final int viewIdLowerL3;
  
  public static final int viewIdLowerL4;
  
  public static final int viewIdLowerL5;
  
  /**
   * The L group, like every uppercase group after I, ends at its suffix-4 field, here viewIdL4
   * with 2131364565.
   */
  public static final int viewIdL;
  
  public static final int viewIdL0;
  
  public static final int viewIdL1;
  
  public static final int viewIdL2;
  
  public static final int viewIdL3;
  
  public static final int viewIdL4;
  
  /**
   * viewIdLowerM is 2131361960, which keeps the consecutive bare lowercase run that began at G.
   */
  public static final int viewIdLowerM;
  
  public static final int viewIdLowerM0;
  
  public static final int viewIdLowerM1;
  
  public static final int viewIdLowerM2;
  
  public static final int viewIdLowerM3;
  
  public static final int viewIdLowerM4;
  
  public static final int viewIdLowerM5;
  
  /**
   * viewIdM0 is 2131362468, 13 above viewIdL0 at 2131362455.
   */
  public static final int viewIdM;
  
  public static final int viewIdM0;
  
  public static final int viewIdM1;
  
  public static final int viewIdM2;
  
  public static final int viewIdM3;
  
  public static final int viewIdM4;
  
  /**
   * viewIdLowerN1 at 2131362880 is 92 above viewIdLowerM1, the widest step between neighbouring
   * letters in the lowercase 1 band.
   */
  public static final int viewIdLowerN;
  
  public static final int viewIdLowerN0;
  
  public static final int viewIdLowerN1;
  
  public static final int viewIdLowerN2;
  
  public static final int viewIdLowerN3;
  
  public static final int viewIdLowerN4;
  
  public static final int viewIdLowerN5;
  
  /**
   * viewIdN3 is 2131364044, 24 above viewIdM3 at 2131364020.
   */
  public static final int viewIdN;
  
  public static final int viewIdN0;
  
  public static final int viewIdN1;
  
  public static final int viewIdN2;
  
  public static final int viewIdN3;
  
  public static final int viewIdN4;
  
  /**
   * viewIdLowerO, 2131361962, ends the consecutive run; viewIdLowerP jumps to 2131361965.
   */
  public static final int viewIdLowerO;
  
  public static final int viewIdLowerO0;
  
  public static final int viewIdLowerO1;
  
  public static final int viewIdLowerO2;
  
  public static final int viewIdLowerO3;
  
  public static final int viewIdLowerO4;
  
  public static final int viewIdLowerO5;
  
  /**
   * viewIdO and viewIdP are 2131362208 and 2131362209, and viewIdQ follows at 2131362210.
   */
  public static final int viewIdO;
  
  public static final int viewIdO0;
  
  public static final int viewIdO1;
  
  public static final int viewIdO2;
  
  public static final int viewIdO3;
  
  public static final int viewIdO4;
  
  /**
   * viewIdLowerP5 holds 2131364768, 20 above viewIdLowerO5 at 2131364748.
   */
  public static final int viewIdLowerP;
  
  public static final int viewIdLowerP0;
  
  public static final int viewIdLowerP1;
  
  public static final int viewIdLowerP2;
  
  public static final int viewIdLowerP3;
  
  public static final int viewIdLowerP4;
  
  public static final int viewIdLowerP5;
  
  /**
   * viewIdP4 is 2131364601, two above viewIdO4 at 2131364599.
   */
  public static final int viewIdP;
  
  public static final int viewIdP0;
  
  public static final int viewIdP1;
  
  public static final int viewIdP2;
  
  public static final int viewIdP3;
  
  public static final int viewIdP4;
  
  /**
   * viewIdLowerQ, 2131361981, is 16 above viewIdLowerP at 2131361965.
   */
  public static final int viewIdLowerQ;
  
  public static final int viewIdLowerQ0;
  
  public static final int viewIdLowerQ1;
  
  public static final int viewIdLowerQ2;
  
  public static final int viewIdLowerQ3;
  
  public static final int viewIdLowerQ4;
  
  public static final int viewIdLowerQ5;
  
  /**
   * From Q to Z the uppercase 0 to 4 fields keep the same alphabetical rise; viewIdQ0 is
   * 2131362486, above viewIdP0 at 2131362475.
   */
  public static final int viewIdQ;
  
  public static final int viewIdQ0;
  
  public static final int viewIdQ1;
  
  public static final int viewIdQ2;
  
  public static final int viewIdQ3;
  
  public static final int viewIdQ4;
  
  /**
   * viewIdLowerR2, 2131363216, is 30 above viewIdLowerQ2 at 2131363186.
   */
  public static final int viewIdLowerR;
  
  public static final int viewIdLowerR0;
  
  public static final int viewIdLowerR1;
  
  public static final int viewIdLowerR2;
  
  public static final int viewIdLowerR3;
  
  public static final int viewIdLowerR4;
  
  public static final int viewIdLowerR5;
  
  /**
   * viewIdR4 and viewIdS4 are 2131364609 and 2131364610, and viewIdT4 and viewIdU4 follow one by
   * one.
   */
  public static final int viewIdR;
  
  public static final int viewIdR0;
  
  public static final int viewIdR1;
  
  public static final int viewIdR2;
  
  public static final int viewIdR3;
  
  public static final int viewIdR4;
  
  /**
   * viewIdLowerS5 is 2131364839, 68 above viewIdLowerR5, the widest step between neighbours in the
   * lowercase 5 band.
   */
  public static final int viewIdLowerS;
  
  public static final int viewIdLowerS0;
  
  public static final int viewIdLowerS1;
  
  public static final int viewIdLowerS2;
  
  public static final int viewIdLowerS3;
  
  public static final int viewIdLowerS4;
  
  public static final int viewIdLowerS5;
  
  /**
   * viewIdS is 2131362215, one above viewIdR at 2131362214.
   */
  public static final int viewIdS;
  
  public static final int viewIdS0;
  
  public static final int viewIdS1;
  
  public static final int viewIdS2;
  
  public static final int viewIdS3;
  
  public static final int viewIdS4;
  
  /**
   * viewIdLowerT is 2131362000, one above viewIdLowerS at 2131361999.
   */
  public static final int viewIdLowerT;
  
  public static final int viewIdLowerT0;
  
  public static final int viewIdLowerT1;
  
  public static final int viewIdLowerT2;
  
  public static final int viewIdLowerT3;
  
  public static final int viewIdLowerT4;
  
  public static final int viewIdLowerT5;
  
  /**
   * viewIdT2 is 2131363408, 27 above viewIdS2 at 2131363381.
   */
  public static final int viewIdT;
  
  public static final int viewIdT0;
  
  public static final int viewIdT1;
  
  public static final int viewIdT2;
  
  public static final int viewIdT3;
  
  public static final int viewIdT4;
  
  /**
   * viewIdLowerU0 is 2131362382 and viewIdLowerV0 is 2131362387, five apart.
   */
  public static final int viewIdLowerU;
  
  public static final int viewIdLowerU0;
  
  public static final int viewIdLowerU1;
  
  public static final int viewIdLowerU2;
  
  public static final int viewIdLowerU3;
  
  public static final int viewIdLowerU4;
  
  public static final int viewIdLowerU5;
  
  /**
   * viewIdU0, 2131362541, lies 52 above viewIdT0; only the step from viewIdY0 to viewIdZ0, 54, is
   * wider in the uppercase 0 band.
   */
  public static final int viewIdU;
  
  public static final int viewIdU0;
  
  public static final int viewIdU1;
  
  public static final int viewIdU2;
  
  public static final int viewIdU3;
  
  public static final int viewIdU4;
  
  /**
   * In the lowercase 3 band V, W and X take the consecutive values 2131363869, 2131363870 and
   * 2131363871.
   */
  public static final int viewIdLowerV;
  
  public static final int viewIdLowerV0;
  
  public static final int viewIdLowerV1;
  
  public static final int viewIdLowerV2;
  
  public static final int viewIdLowerV3;
  
  public static final int viewIdLowerV4;
  
  public static final int viewIdLowerV5;
  
  /**
   * viewIdV4 is 2131364632, 20 above viewIdU4 at 2131364612.
   */
  public static final int viewIdV;
  
  public static final int viewIdV0;
  
  public static final int viewIdV1;
  
  public static final int viewIdV2;
  
  public static final int viewIdV3;
  
  public static final int viewIdV4;
  
  /**
   * viewIdLowerW4, 2131364400, is 74 above viewIdLowerV4 at 2131364326.
   */
  public static final int viewIdLowerW;
  
  public static final int viewIdLowerW0;
  
  public static final int viewIdLowerW1;
  
  public static final int viewIdLowerW2;
  
  public static final int viewIdLowerW3;
  
  public static final int viewIdLowerW4;
  
  public static final int viewIdLowerW5;
  
  /**
   * viewIdW is 2131362222, one above viewIdV; the bare uppercase values from U to Z are
   * consecutive, 2131362220 to 2131362225.
   */
  public static final int viewIdW;
  
  public static final int viewIdW0;
  
  public static final int viewIdW1;
  
  public static final int viewIdW2;
  
  public static final int viewIdW3;
  
  public static final int viewIdW4;
  
  /**
   * viewIdLowerX is 2131362033, 24 above viewIdLowerW at 2131362009.
   */
  public static final int viewIdLowerX;
  
  public static final int viewIdLowerX0;
  
  public static final int viewIdLowerX1;
  
  public static final int viewIdLowerX2;
  
  public static final int viewIdLowerX3;
  
  public static final int viewIdLowerX4;
  
  public static final int viewIdLowerX5;
  
  /**
   * viewIdX0 is 2131362580, 35 above viewIdW0 at 2131362545.
   */
  public static final int viewIdX;
  
  public static final int viewIdX0;
  
  public static final int viewIdX1;
  
  public static final int viewIdX2;
  
  public static final int viewIdX3;
  
  public static final int viewIdX4;
  
  /**
   * viewIdLowerY2, 2131363261, is one above viewIdLowerX2 at 2131363260.
   */
  public static final int viewIdLowerY;
  
  public static final int viewIdLowerY0;
  
  public static final int viewIdLowerY1;
  
  public static final int viewIdLowerY2;
  
  public static final int viewIdLowerY3;
  
  public static final int viewIdLowerY4;
  
  public static final int viewIdLowerY5;
  
  /**
   * viewIdY3 is 2131364073, four above viewIdX3 at 2131364069.
   */
  public static final int viewIdY;
  
  public static final int viewIdY0;
  
  public static final int viewIdY1;
  
  public static final int viewIdY2;
  
  public static final int viewIdY3;
  
  public static final int viewIdY4;
  
  /**
   * viewIdLowerZ closes the bare lowercase run at 2131362035, five below viewIdA at 2131362040,
   * the first bare uppercase value.
   */
  public static final int viewIdLowerZ;
  
  public static final int viewIdLowerZ0;
  
  public static final int viewIdLowerZ1;
  
  public static final int viewIdLowerZ2;
  
  public static final int viewIdLowerZ3;
  
  public static final int viewIdLowerZ4;
  
  public static final int viewIdLowerZ5;
  
  /**
   * viewIdZ through viewIdZ4 end the uppercase series; viewIdZ4's 2131364664 is the highest value
   * of the 4 band, and the next value in the class belongs to viewIdLowerA5.
   */
  public static final int viewIdZ;
  
  public static final int viewIdZ0;
  
  public static final int viewIdZ1;
  
  public static final int viewIdZ2;
  
  public static final int viewIdZ3;
  
  /**
   * The viewId fields end here; nothing in the shown code ties any of their literals to an entry
   * in app.R, so they stay as written whatever the resources hold.
   */
  public static final int viewIdZ4;
  
  /**
   * View ids by name, as the section layouts and their bindings declare them.
   */
  public static final int action_row;

  /**
   * Every named field from here on takes its value from the app.R.id entry with the same name, so
   * renaming or deleting that id breaks compilation of the static block below.
   */
  public static final int adAdvertiser;

  public static final int adBody;

  public static final int adCallToAction;

  public static final int adCard;

  public static final int adHeadline;

  public static final int adIcon;

  public static final int adImage;

  public static final int adLabel;

  public static final int adLogo;

  public static final int adPager;

  public static final int adPrice;

  public static final int adSubtitle;

  public static final int adTitle;

  /**
   * ad_description, ad_headline, ad_image and ad_logo are separate fields from the camelCase
   * adHeadline, adImage and adLogo above; each reads its own R.id entry, so the two spellings are
   * not interchangeable.
   */
  public static final int ad_description;

  public static final int ad_headline;

  public static final int ad_image;

  public static final int ad_logo;

  public static final int avatar;

  public static final int badge;

  public static final int badgesCaption;

  public static final int badgesContent;

  public static final int badgesFrame;

  public static final int badgesIconFrame;

  public static final int badgesPrimaryContent;

  public static final int badgesSecondaryContent;

  public static final int barrier;

  public static final int bottomDivider;

  public static final int bottomLayout;

  public static final int carOfWeekAds;

  public static final int card;

  public static final int cardAds;

  public static final int cardContent;

  public static final int cardLayout;

  public static final int cardRecyclerView;

  public static final int cardSubtitle;

  public static final int cardTitle;

  public static final int cardViewBadge;

  public static final int cardViewCard;

  public static final int cardViewFrame;

  public static final int cardViewSubtitle;

  public static final int cardViewTitle;

  /**
   * carousel_indicator and carousel_pager are separate from pagerIndicator and pager further down,
   * each pair reading its own R.id names.
   */
  public static final int carousel_indicator;

  public static final int carousel_pager;

  public static final int checkBox;

  public static final int closeButton;

  public static final int container;

  public static final int content;

  public static final int contentCarCarouselAds;

  public static final int contentLayout;

  /**
   * dalsaVoButton starts a run of thirteen dalsaVo fields; disclosureDalsaVo, further down, reads
   * a separate id and is not part of this run.
   */
  public static final int dalsaVoButton;

  public static final int dalsaVoCard;

  public static final int dalsaVoContainer;

  public static final int dalsaVoContent;

  public static final int dalsaVoDescription;

  public static final int dalsaVoDetails;

  public static final int dalsaVoHeader;

  public static final int dalsaVoIcon;

  public static final int dalsaVoLabel;

  public static final int dalsaVoPostInfo;

  public static final int dalsaVoSection;

  public static final int dalsaVoTitle;

  public static final int dalsaVoView;

  public static final int date;

  public static final int divider;

  public static final int editorialImage;

  public static final int editorialLayout;

  public static final int editorialProgress;

  public static final int editorialText;

  public static final int featureIcon;

  public static final int featureTitle;

  public static final int firstIcon;

  public static final int footer;

  public static final int galleryContent;

  public static final int galleryDetails;

  public static final int guaranteedConsiderationAds;

  public static final int header;

  public static final int headerContent;

  public static final int headerDivider;

  public static final int headerIcon;

  public static final int headerInfoRow;

  public static final int headerLabel;

  public static final int headerLayout;

  public static final int headerPriceLayout;

  public static final int headerPriceRow;

  public static final int headerSiloRow;

  public static final int headerStatusRow;

  public static final int headerTopRow;

  public static final int heroAds;

  public static final int heroImage;

  public static final int heroImageLeft;

  public static final int heroImageRight;

  public static final int heroRootLayout;

  public static final int icon;

  public static final int iconImage;

  public static final int iconRow;

  public static final int image;

  public static final int imageCardCard;

  public static final int imageCardIcon;

  public static final int imageCardTitle;

  public static final int imageTextImage;

  public static final int imageTextSubtitle;

  public static final int imageTextTitle;

  public static final int infoIcon;

  public static final int infoLayout;

  public static final int itemContent;

  public static final int itemIcon;

  public static final int itemImage;

  public static final int itemLabel;

  public static final int keyValueIcon;

  public static final int keyValueText;

  public static final int layout;

  public static final int linearPairFirst;

  public static final int linearPairSecond;

  /**
   * list, listRecycler and listRecyclerView are three distinct ids; choosing the wrong one still
   * compiles but names a different R.id entry.
   */
  public static final int list;

  public static final int listContainer;

  public static final int listRecycler;

  public static final int listRecyclerView;

  public static final int listTitle;

  public static final int location;

  public static final int mileage;

  public static final int miviNixImage;

  public static final int pager;

  public static final int pagerContentLayout;

  public static final int pagerIndicator;

  public static final int pagerSubtitle;

  public static final int pagerTitle;

  public static final int price;

  public static final int pricing_specs_autocomplete;

  public static final int pricing_specs_input_container;

  public static final int pricing_specs_input_layout;

  public static final int pricing_specs_linear_layout;

  public static final int pricing_specs_recycler_view;

  public static final int progressRing;

  public static final int progressRingCell;

  public static final int progressRingLayout;

  /**
   * ratingBar here and rating_bar below are distinct fields that read distinct ids, R.id.ratingBar
   * and R.id.rating_bar.
   */
  public static final int ratingBar;

  public static final int ratingValueText;

  public static final int rating_bar;

  public static final int rating_container;

  /**
   * titleTextView, infoButtonImageView, reviewsRatingContainer and sellerProfileImageView sit
   * between the rating fields; where a field is declared has no bearing on its value.
   */
  public static final int titleTextView;

  public static final int infoButtonImageView;

  public static final int reviewsRatingContainer;

  public static final int sellerProfileImageView;

  public static final int rating_label;

  public static final int recyclerSectionList;

  public static final int recyclerSectionTitle;

  public static final int recyclerView;

  public static final int relativeContainer;

  public static final int repaymentContent;

  public static final int repaymentDivider;

  public static final int repaymentIcon;

  public static final int repaymentPrimaryBarrier;

  public static final int repaymentSecondaryBarrier;

  public static final int row;

  public static final int running_cost_list;

  public static final int scrollView;

  public static final int searchCard;

  public static final int searchInput;

  public static final int searchInputLayout;

  public static final int secondIcon;

  public static final int sectionCard;

  public static final int sectionContent;

  public static final int sectionIcon;

  public static final int sectionImage;

  public static final int sectionList;

  public static final int sectionPager;

  public static final int sectionPagerContainer;

  public static final int sectionPagerCount;

  public static final int sectionPagerIndicator;

  public static final int sectionTextContainer;

  public static final int sectionTitle;

  public static final int selleVioBadge;

  public static final int selleVioLabel;

  public static final int selleVioSpacer;

  /**
   * The three truskinAds fields are declared in the order link text, logo, icon, and the static
   * block assigns them in that same order.
   */
  public static final int truskinAdsLinkTextTextView;

  public static final int truskinAdsLogoImageView;

  public static final int truskinAdsIconImageView;

  public static final int sellerRatingImage;

  public static final int sellerRatingSubtitle;

  public static final int sellerRatingTitle;

  public static final int selvoZoLayout;

  public static final int selvoZoPager;

  public static final int selvoZoPagerIndicator;

  public static final int specialOfferList;

  public static final int subtitle;

  public static final int tabDivider;

  public static final int tabHeader;

  public static final int tabLayout;

  /**
   * tabRecyclerView and tab_list_recycler_view read two different ids and cannot stand in for each
   * other.
   */
  public static final int tabRecyclerView;

  public static final int tab_list_recycler_view;

  public static final int tagLabel;

  public static final int talroVikContainer;

  public static final int talroVikContent;

  public static final int talroVikList;

  public static final int thirdIcon;

  public static final int thumbnail;

  public static final int title;

  /**
   * This titleText is an id read from R.id, while ColorResources.titleText comes from
   * R.color.titleText; a static import of both names would clash, and the two values are not
   * interchangeable.
   */
  public static final int titleText;

  public static final int unmissableAds;

  public static final int webView;

  public static final int webViewCaption;

  public static final int webViewContent;

  public static final int adCardView;

  public static final int adContainer;

  public static final int textView;

  public static final int textInputLayout;

  public static final int editText;

  public static final int bannerContainer;

  public static final int leftContainer;

  public static final int leftIcon;

  public static final int valueContainer;

  public static final int rightContainer;

  public static final int rightIcon;

  public static final int paddingView;

  /**
   * leftRingContainer, leftProgressBar and leftText mirror rightRingContainer, rightProgressBar
   * and rightText below; each of the six reads its own id, apart from the plain leftContainer,
   * leftIcon, rightContainer and rightIcon above.
   */
  public static final int leftRingContainer;

  public static final int leftProgressBar;

  public static final int leftText;

  public static final int rightRingContainer;

  public static final int rightProgressBar;

  public static final int rightText;

  public static final int headerContainer;

  public static final int gridContainer;

  public static final int rootView;

  public static final int appBarLayout;

  public static final int toolbar;

  public static final int loader;

  /**
   * firstComposeView and composeView read two separate ids.
   */
  public static final int firstComposeView;

  public static final int composeView;

  public static final int fragmentContainer;

  public static final int titleView;

  public static final int keyView;

  public static final int valueView;

  public static final int disclaimerView;

  public static final int newToolbarLocationSearch;

  public static final int searchView;

  public static final int locateButton;

  public static final int focusContainer;

  public static final int containerLoaderLocationSearch;

  public static final int progressLocationSearch;

  public static final int loadingView;

  public static final int errorView;

  public static final int emptyView;

  public static final int background;

  /**
   * The six sort fields read their own ids and are separate from loadingView, errorView and
   * emptyView just above, which read unprefixed ids.
   */
  public static final int sortByAppBar;

  public static final int sortByToolbar;

  public static final int sortByRecycler;

  public static final int sortProgressBar;

  public static final int sortErrorView;

  public static final int sortEmptyView;

  public static final int contactSellerDealerContainer;

  public static final int subtitleText;

  public static final int containerNumberDisplay;

  public static final int numberDisplayText;

  public static final int infoCallToolTip;

  public static final int buttonContactSeller;

  public static final int containerCarCode;

  public static final int carCodeLabel;

  public static final int carCodeText;

  public static final int privacyProtectContainer;

  public static final int footerText;

  public static final int containerFooter;

  public static final int sellerLocationTitle;

  public static final int sellerLocationSubtitle;

  /**
   * sellerProfileCard, sydaVelCard and dealerCellCard each pair with a ViewComponent field of the
   * same prefix; enquiryFormViewComponent has no matching Card field.
   */
  public static final int sellerProfileCard;

  public static final int sellerProfileViewComponent;

  public static final int sydaVelCard;

  public static final int sydaVelViewComponent;

  public static final int dealerCellCard;

  public static final int dealerCellViewComponent;

  public static final int enquiryFormViewComponent;

  public static final int section2Spacer;

  public static final int headingText;

  public static final int nextStepText;

  public static final int unlockCodeText;

  public static final int inputField;

  public static final int submitButton;

  public static final int linksText;

  public static final int bulletContainer;

  public static final int disclaimerText;

  public static final int quoteText;

  public static final int summaryText;

  public static final int cardView;

  public static final int badgeImage;

  public static final int footerLayout;

  /**
   * disclousure is spelled as in R.id.disclousure, which it reads; it is a different field from
   * disclosureDalsaVo just below.
   */
  public static final int disclousure;

  public static final int disclosureDalsaVo;

  public static final int button;

  public static final int descriptionText;

  public static final int galnoMex;

  public static final int indicator;

  public static final int imageCarouselItemImage;

  public static final int imageCarouselItemCategory;

  public static final int imageCarouselItemTitle;

  public static final int imageCarouselItemDate;

  public static final int lowRangeTitle;

  public static final int lowRangePrice;

  /**
   * lowRangeTitle, lowRangePrice, highRangeTitle and highRangePrice form two title and price
   * pairs, each of the four with its own id.
   */
  public static final int highRangeTitle;

  public static final int highRangePrice;

  public static final int badgesContainer;

  public static final int saleStatusLabel;

  public static final int headerTitle;

  public static final int headerSubtitle;

  public static final int headerCaption;

  public static final int linearLayoutContentPostInfo;

  public static final int sectionHeaderPrice;

  public static final int postInfoContainer;

  public static final int displayPriceText;

  public static final int secondaryButton;

  public static final int certificationsContainer;

  public static final int sponsoredText;

  public static final int manufacturerLogoImage;

  public static final int headlineText;

  public static final int carImage;

  public static final int carDetailsText;

  public static final int prePriceText;

  public static final int currencyText;

  public static final int priceText;

  /**
   * point1Text to point4Text are four fields with no fifth; each reads its own numbered R.id
   * entry.
   */
  public static final int point1Text;

  public static final int point2Text;

  public static final int point3Text;

  public static final int point4Text;

  public static final int buttonText;

  public static final int primaryText;

  public static final int secondaryText;

  public static final int tertiaryText;

  public static final int actionButton;

  public static final int closeIcon;

  public static final int contactButton;

  public static final int contactLayout;

  public static final int cylAndEngineImage;

  public static final int detailsIcon;

  public static final int detailsImage;

  public static final int detailsLayout;

  public static final int detailsSubtitle;

  public static final int detailsText;

  public static final int detailsTitle;

  public static final int detailsValue;

  public static final int firstCard;

  public static final int headerImage;

  public static final int listingCardEndImage;

  public static final int listingCardGuideline;

  public static final int listingCardStartImage;

  public static final int mediaContainer;

  public static final int mediaImage;

  public static final int mediaRecycler;

  public static final int odometerImage;

  public static final int ratingDivider;

  public static final int ratingHeaderLayout;

  public static final int ratingInfoButton;

  public static final int ratingProgress;

  public static final int ratingStarsLayout;

  public static final int secondCard;

  public static final int sectionHeaderSteps;

  public static final int sectionHeaderSubtitle;

  public static final int sectionHeaderTitle;

  public static final int sectionRecycler;

  public static final int stepsCarouselImage;

  /**
   * transmissionImage is the last field declared; its assignment is also the last line of the
   * static block.
   */
  public static final int transmissionImage;

  static {
      // The JVM runs this block once per class loader, the first time any field is read, and other
      // threads that read a field meanwhile wait until it finishes. Every blank final above must
      // be assigned exactly once here: the compiler rejects a missing or second assignment.
      viewIdLowerA = 2131361804;
      viewIdLowerA0 = 2131362230;
      viewIdLowerA1 = 2131362641;
      viewIdLowerA2 = 2131363121;
      viewIdLowerA3 = 2131363466;
      viewIdLowerA4 = 2131364089;
      viewIdLowerA5 = 2131364665;
      // viewIdA's 2131362040 is larger than every bare lowercase value, the top of which is
      // viewIdLowerZ at 2131362035.
      viewIdA = 2131362040;
      viewIdA0 = 2131362412;
      viewIdA1 = 2131363025;
      viewIdA2 = 2131363304;
      viewIdA3 = 2131363882;
      viewIdA4 = 2131364461;
      viewIdA5 = 2131364893;
      // Worked check of the ordering: viewIdLowerB = 2131361854 comes after viewIdLowerA =
      // 2131361804 and before viewIdLowerC = 2131361857, and all three lie below viewIdLowerA0 =
      // 2131362230.
      viewIdLowerB = 2131361854;
      viewIdLowerB0 = 2131362231;
      viewIdLowerB1 = 2131362676;
      viewIdLowerB2 = 2131363122;
      viewIdLowerB3 = 2131363468;
      viewIdLowerB4 = 2131364125;
      viewIdLowerB5 = 2131364666;
      viewIdB = 2131362042;
      viewIdB0 = 2131362415;
      viewIdB1 = 2131363026;
      viewIdB2 = 2131363305;
      viewIdB3 = 2131363886;
      viewIdB4 = 2131364462;
      viewIdB5 = 2131364904;
      viewIdLowerC = 2131361857;
      viewIdLowerC0 = 2131362232;
      viewIdLowerC1 = 2131362677;
      viewIdLowerC2 = 2131363138;
      viewIdLowerC3 = 2131363469;
      viewIdLowerC4 = 2131364126;
      viewIdLowerC5 = 2131364667;
      viewIdC = 2131362044;
      viewIdC0 = 2131362417;
      viewIdC1 = 2131363029;
      viewIdC2 = 2131363306;
      viewIdC3 = 2131363969;
      viewIdC4 = 2131364466;
      viewIdC5 = 2131364908;
      viewIdD = 2131362056;
      viewIdD0 = 2131362420;
      viewIdD1 = 2131363031;
      viewIdD2 = 2131363307;
      viewIdD3 = 2131363973;
      viewIdD4 = 2131364473;
      viewIdD5 = 2131364909;
      // viewIdLowerD is assigned after viewIdD, matching the declaration order; the order of these
      // literal assignments changes no value, since none of them reads another field.
      viewIdLowerD = 2131361905;
      viewIdLowerD0 = 2131362233;
      viewIdLowerD1 = 2131362678;
      viewIdLowerD2 = 2131363145;
      viewIdLowerD3 = 2131363505;
      viewIdLowerD4 = 2131364137;
      viewIdLowerD5 = 2131364669;
      viewIdE = 2131362057;
      viewIdE0 = 2131362422;
      viewIdE1 = 2131363032;
      viewIdE2 = 2131363324;
      viewIdE3 = 2131363994;
      viewIdE4 = 2131364480;
      viewIdE5 = 2131364928;
      viewIdLowerE = 2131361907;
      viewIdLowerE0 = 2131362234;
      viewIdLowerE1 = 2131362679;
      viewIdLowerE2 = 2131363147;
      viewIdLowerE3 = 2131363654;
      viewIdLowerE4 = 2131364139;
      viewIdLowerE5 = 2131364670;
      viewIdLowerF = 2131361908;
      viewIdLowerF0 = 2131362235;
      viewIdLowerF1 = 2131362680;
      viewIdLowerF2 = 2131363151;
      viewIdLowerF3 = 2131363660;
      viewIdLowerF4 = 2131364160;
      viewIdLowerF5 = 2131364671;
      viewIdF = 2131362073;
      viewIdF0 = 2131362424;
      viewIdF1 = 2131363035;
      viewIdF2 = 2131363325;
      viewIdF3 = 2131363996;
      viewIdF4 = 2131364523;
      viewIdF5 = 2131364934;
      viewIdG = 2131362094;
      viewIdG0 = 2131362425;
      viewIdG1 = 2131363042;
      viewIdG2 = 2131363336;
      viewIdG3 = 2131363997;
      viewIdG4 = 2131364524;
      viewIdG5 = 2131364935;
      // viewIdLowerG follows viewIdG here just as in the declarations.
      viewIdLowerG = 2131361954;
      viewIdLowerG0 = 2131362236;
      viewIdLowerG1 = 2131362690;
      viewIdLowerG2 = 2131363153;
      viewIdLowerG3 = 2131363664;
      viewIdLowerG4 = 2131364162;
      viewIdLowerG5 = 2131364681;
      viewIdLowerH = 2131361955;
      viewIdLowerH0 = 2131362237;
      viewIdLowerH1 = 2131362693;
      viewIdLowerH2 = 2131363157;
      viewIdLowerH3 = 2131363745;
      viewIdLowerH4 = 2131364205;
      viewIdLowerH5 = 2131364684;
      viewIdH = 2131362113;
      viewIdH0 = 2131362437;
      viewIdH1 = 2131363049;
      viewIdH2 = 2131363358;
      viewIdH3 = 2131363998;
      viewIdH4 = 2131364535;
      viewIdH5 = 2131364942;
      viewIdLowerI = 2131361956;
      viewIdLowerI0 = 2131362268;
      viewIdLowerI1 = 2131362708;
      viewIdLowerI2 = 2131363168;
      viewIdLowerI3 = 2131363762;
      viewIdLowerI4 = 2131364219;
      viewIdLowerI5 = 2131364694;
      viewIdI = 2131362137;
      viewIdI0 = 2131362441;
      viewIdI1 = 2131363059;
      viewIdI2 = 2131363364;
      viewIdI3 = 2131364000;
      viewIdI4 = 2131364558;
      // viewIdI5 = 2131364964 is the largest literal in the block; no field in a later group is
      // assigned a value above it.
      viewIdI5 = 2131364964;
      viewIdLowerJ = 2131361957;
      viewIdLowerJ0 = 2131362272;
      viewIdLowerJ1 = 2131362725;
      viewIdLowerJ2 = 2131363169;
      viewIdLowerJ3 = 2131363816;
      viewIdLowerJ4 = 2131364224;
      viewIdLowerJ5 = 2131364701;
      viewIdJ = 2131362147;
      viewIdJ0 = 2131362450;
      viewIdJ1 = 2131363078;
      viewIdJ2 = 2131363365;
      viewIdJ3 = 2131364011;
      // The J group ends with viewIdJ4; adding a viewIdJ5 field would also need a line here, or
      // the class stops compiling.
      viewIdJ4 = 2131364559;
      viewIdLowerK = 2131361958;
      viewIdLowerK0 = 2131362297;
      viewIdLowerK1 = 2131362781;
      viewIdLowerK2 = 2131363170;
      viewIdLowerK3 = 2131363817;
      viewIdLowerK4 = 2131364225;
      viewIdLowerK5 = 2131364702;
      viewIdK = 2131362152;
      viewIdK0 = 2131362454;
      viewIdK1 = 2131363079;
      viewIdK2 = 2131363366;
      viewIdK3 = 2131364014;
      viewIdK4 = 2131364564;
      viewIdLowerL = 2131361959;
      viewIdLowerL0 = 2131362351;
      viewIdLowerL1 = 2131362784;
      viewIdLowerL2 = 2131363172;
      viewIdLowerL3 = 2131363821;
      viewIdLowerL4 = 2131364226;
      viewIdLowerL5 = 2131364736;
      viewIdL = 2131362189;
      viewIdL0 = 2131362455;
      viewIdL1 = 2131363080;
      viewIdL2 = 2131363368;
      viewIdL3 = 2131364016;
      viewIdL4 = 2131364565;
      viewIdLowerM = 2131361960;
      viewIdLowerM0 = 2131362352;
      viewIdLowerM1 = 2131362788;
      viewIdLowerM2 = 2131363174;
      viewIdLowerM3 = 2131363824;
      viewIdLowerM4 = 2131364228;
      viewIdLowerM5 = 2131364737;
      viewIdM = 2131362192;
      viewIdM0 = 2131362468;
      viewIdM1 = 2131363083;
      viewIdM2 = 2131363369;
      viewIdM3 = 2131364020;
      viewIdM4 = 2131364589;
      viewIdLowerN = 2131361961;
      viewIdLowerN0 = 2131362361;
      viewIdLowerN1 = 2131362880;
      viewIdLowerN2 = 2131363177;
      viewIdLowerN3 = 2131363834;
      viewIdLowerN4 = 2131364235;
      viewIdLowerN5 = 2131364742;
      viewIdN = 2131362202;
      viewIdN0 = 2131362472;
      viewIdN1 = 2131363084;
      viewIdN2 = 2131363370;
      viewIdN3 = 2131364044;
      viewIdN4 = 2131364591;
      viewIdLowerO = 2131361962;
      viewIdLowerO0 = 2131362362;
      viewIdLowerO1 = 2131362896;
      viewIdLowerO2 = 2131363178;
      viewIdLowerO3 = 2131363837;
      viewIdLowerO4 = 2131364236;
      viewIdLowerO5 = 2131364748;
      viewIdO = 2131362208;
      viewIdO0 = 2131362474;
      // viewIdO1 = 2131363085 falls between viewIdN1 = 2131363084 and viewIdP1 = 2131363089,
      // keeping the alphabetical rise of the uppercase 1 band.
      viewIdO1 = 2131363085;
      viewIdO2 = 2131363371;
      viewIdO3 = 2131364047;
      viewIdO4 = 2131364599;
      viewIdLowerP = 2131361965;
      viewIdLowerP0 = 2131362364;
      viewIdLowerP1 = 2131362903;
      viewIdLowerP2 = 2131363185;
      viewIdLowerP3 = 2131363853;
      viewIdLowerP4 = 2131364238;
      viewIdLowerP5 = 2131364768;
      viewIdP = 2131362209;
      viewIdP0 = 2131362475;
      viewIdP1 = 2131363089;
      viewIdP2 = 2131363377;
      viewIdP3 = 2131364052;
      viewIdP4 = 2131364601;
      viewIdLowerQ = 2131361981;
      viewIdLowerQ0 = 2131362377;
      viewIdLowerQ1 = 2131362924;
      viewIdLowerQ2 = 2131363186;
      viewIdLowerQ3 = 2131363854;
      viewIdLowerQ4 = 2131364286;
      viewIdLowerQ5 = 2131364769;
      viewIdQ = 2131362210;
      viewIdQ0 = 2131362486;
      viewIdQ1 = 2131363090;
      viewIdQ2 = 2131363378;
      viewIdQ3 = 2131364053;
      viewIdQ4 = 2131364608;
      viewIdLowerR = 2131361985;
      viewIdLowerR0 = 2131362379;
      viewIdLowerR1 = 2131362939;
      viewIdLowerR2 = 2131363216;
      viewIdLowerR3 = 2131363855;
      viewIdLowerR4 = 2131364287;
      viewIdLowerR5 = 2131364771;
      viewIdR = 2131362214;
      viewIdR0 = 2131362487;
      viewIdR1 = 2131363091;
      viewIdR2 = 2131363379;
      viewIdR3 = 2131364054;
      viewIdR4 = 2131364609;
      viewIdLowerS = 2131361999;
      viewIdLowerS0 = 2131362380;
      viewIdLowerS1 = 2131362963;
      viewIdLowerS2 = 2131363217;
      viewIdLowerS3 = 2131363856;
      viewIdLowerS4 = 2131364312;
      viewIdLowerS5 = 2131364839;
      viewIdS = 2131362215;
      viewIdS0 = 2131362488;
      viewIdS1 = 2131363095;
      viewIdS2 = 2131363381;
      viewIdS3 = 2131364055;
      viewIdS4 = 2131364610;
      viewIdLowerT = 2131362000;
      viewIdLowerT0 = 2131362381;
      viewIdLowerT1 = 2131362997;
      viewIdLowerT2 = 2131363220;
      viewIdLowerT3 = 2131363867;
      viewIdLowerT4 = 2131364313;
      viewIdLowerT5 = 2131364841;
      viewIdT = 2131362218;
      viewIdT0 = 2131362489;
      viewIdT1 = 2131363097;
      viewIdT2 = 2131363408;
      viewIdT3 = 2131364057;
      viewIdT4 = 2131364611;
      viewIdLowerU = 2131362002;
      viewIdLowerU0 = 2131362382;
      viewIdLowerU1 = 2131362998;
      viewIdLowerU2 = 2131363222;
      viewIdLowerU3 = 2131363868;
      viewIdLowerU4 = 2131364315;
      viewIdLowerU5 = 2131364861;
      viewIdU = 2131362220;
      // viewIdU0 = 2131362541 is 52 above viewIdT0 = 2131362489, one of the irregular steps that
      // leave each literal independent of its neighbours.
      viewIdU0 = 2131362541;
      viewIdU1 = 2131363108;
      viewIdU2 = 2131363409;
      viewIdU3 = 2131364058;
      viewIdU4 = 2131364612;
      viewIdLowerV = 2131362003;
      viewIdLowerV0 = 2131362387;
      viewIdLowerV1 = 2131363000;
      viewIdLowerV2 = 2131363235;
      viewIdLowerV3 = 2131363869;
      viewIdLowerV4 = 2131364326;
      viewIdLowerV5 = 2131364863;
      viewIdV = 2131362221;
      viewIdV0 = 2131362544;
      viewIdV1 = 2131363109;
      viewIdV2 = 2131363410;
      viewIdV3 = 2131364059;
      viewIdV4 = 2131364632;
      viewIdLowerW = 2131362009;
      viewIdLowerW0 = 2131362393;
      viewIdLowerW1 = 2131363001;
      viewIdLowerW2 = 2131363245;
      viewIdLowerW3 = 2131363870;
      viewIdLowerW4 = 2131364400;
      viewIdLowerW5 = 2131364870;
      viewIdW = 2131362222;
      viewIdW0 = 2131362545;
      viewIdW1 = 2131363111;
      viewIdW2 = 2131363422;
      viewIdW3 = 2131364065;
      viewIdW4 = 2131364643;
      viewIdLowerX = 2131362033;
      viewIdLowerX0 = 2131362399;
      viewIdLowerX1 = 2131363002;
      viewIdLowerX2 = 2131363260;
      viewIdLowerX3 = 2131363871;
      viewIdLowerX4 = 2131364401;
      viewIdLowerX5 = 2131364889;
      viewIdX = 2131362223;
      viewIdX0 = 2131362580;
      viewIdX1 = 2131363112;
      viewIdX2 = 2131363423;
      viewIdX3 = 2131364069;
      viewIdX4 = 2131364644;
      viewIdLowerY = 2131362034;
      viewIdLowerY0 = 2131362405;
      viewIdLowerY1 = 2131363004;
      viewIdLowerY2 = 2131363261;
      viewIdLowerY3 = 2131363880;
      viewIdLowerY4 = 2131364415;
      viewIdLowerY5 = 2131364891;
      viewIdY = 2131362224;
      viewIdY0 = 2131362585;
      viewIdY1 = 2131363118;
      viewIdY2 = 2131363425;
      viewIdY3 = 2131364073;
      viewIdY4 = 2131364662;
      // viewIdLowerZ5 = 2131364892 is the top of the lowercase 5 band; viewIdA5 = 2131364893
      // continues one above it in the uppercase band.
      viewIdLowerZ = 2131362035;
      viewIdLowerZ0 = 2131362408;
      viewIdLowerZ1 = 2131363005;
      viewIdLowerZ2 = 2131363296;
      viewIdLowerZ3 = 2131363881;
      viewIdLowerZ4 = 2131364459;
      viewIdLowerZ5 = 2131364892;
      viewIdZ = 2131362225;
      viewIdZ0 = 2131362639;
      viewIdZ1 = 2131363120;
      viewIdZ2 = 2131363430;
      viewIdZ3 = 2131364084;
      // viewIdZ4 is the last literal assigned; every later line copies from app.R.id instead.
      viewIdZ4 = 2131364664;
      // From here each value is read from app.R.id, so it follows whatever id the resource build
      // gives that name rather than a number fixed in this file.
      action_row = app.R.id.action_row;
      adAdvertiser = app.R.id.adAdvertiser;
      adBody = app.R.id.adBody;
      adCallToAction = app.R.id.adCallToAction;
      adCard = app.R.id.adCard;
      adHeadline = app.R.id.adHeadline;
      adIcon = app.R.id.adIcon;
      adImage = app.R.id.adImage;
      adLabel = app.R.id.adLabel;
      adLogo = app.R.id.adLogo;
      adPager = app.R.id.adPager;
      adPrice = app.R.id.adPrice;
      adSubtitle = app.R.id.adSubtitle;
      adTitle = app.R.id.adTitle;
      ad_description = app.R.id.ad_description;
      ad_headline = app.R.id.ad_headline;
      ad_image = app.R.id.ad_image;
      ad_logo = app.R.id.ad_logo;
      avatar = app.R.id.avatar;
      badge = app.R.id.badge;
      badgesCaption = app.R.id.badgesCaption;
      badgesContent = app.R.id.badgesContent;
      badgesFrame = app.R.id.badgesFrame;
      badgesIconFrame = app.R.id.badgesIconFrame;
      badgesPrimaryContent = app.R.id.badgesPrimaryContent;
      badgesSecondaryContent = app.R.id.badgesSecondaryContent;
      barrier = app.R.id.barrier;
      bottomDivider = app.R.id.bottomDivider;
      bottomLayout = app.R.id.bottomLayout;
      carOfWeekAds = app.R.id.carOfWeekAds;
      card = app.R.id.card;
      cardAds = app.R.id.cardAds;
      cardContent = app.R.id.cardContent;
      cardLayout = app.R.id.cardLayout;
      cardRecyclerView = app.R.id.cardRecyclerView;
      cardSubtitle = app.R.id.cardSubtitle;
      cardTitle = app.R.id.cardTitle;
      cardViewBadge = app.R.id.cardViewBadge;
      cardViewCard = app.R.id.cardViewCard;
      cardViewFrame = app.R.id.cardViewFrame;
      cardViewSubtitle = app.R.id.cardViewSubtitle;
      cardViewTitle = app.R.id.cardViewTitle;
      carousel_indicator = app.R.id.carousel_indicator;
      carousel_pager = app.R.id.carousel_pager;
      checkBox = app.R.id.checkBox;
      closeButton = app.R.id.closeButton;
      container = app.R.id.container;
      content = app.R.id.content;
      contentCarCarouselAds = app.R.id.contentCarCarouselAds;
      contentLayout = app.R.id.contentLayout;
      dalsaVoButton = app.R.id.dalsaVoButton;
      dalsaVoCard = app.R.id.dalsaVoCard;
      dalsaVoContainer = app.R.id.dalsaVoContainer;
      dalsaVoContent = app.R.id.dalsaVoContent;
      dalsaVoDescription = app.R.id.dalsaVoDescription;
      dalsaVoDetails = app.R.id.dalsaVoDetails;
      dalsaVoHeader = app.R.id.dalsaVoHeader;
      dalsaVoIcon = app.R.id.dalsaVoIcon;
      dalsaVoLabel = app.R.id.dalsaVoLabel;
      dalsaVoPostInfo = app.R.id.dalsaVoPostInfo;
      dalsaVoSection = app.R.id.dalsaVoSection;
      dalsaVoTitle = app.R.id.dalsaVoTitle;
      dalsaVoView = app.R.id.dalsaVoView;
      date = app.R.id.date;
      divider = app.R.id.divider;
      editorialImage = app.R.id.editorialImage;
      editorialLayout = app.R.id.editorialLayout;
      editorialProgress = app.R.id.editorialProgress;
      editorialText = app.R.id.editorialText;
      featureIcon = app.R.id.featureIcon;
      featureTitle = app.R.id.featureTitle;
      firstIcon = app.R.id.firstIcon;
      footer = app.R.id.footer;
      galleryContent = app.R.id.galleryContent;
      galleryDetails = app.R.id.galleryDetails;
      guaranteedConsiderationAds = app.R.id.guaranteedConsiderationAds;
      header = app.R.id.header;
      headerContent = app.R.id.headerContent;
      headerDivider = app.R.id.headerDivider;
      headerIcon = app.R.id.headerIcon;
      headerInfoRow = app.R.id.headerInfoRow;
      headerLabel = app.R.id.headerLabel;
      headerLayout = app.R.id.headerLayout;
      headerPriceLayout = app.R.id.headerPriceLayout;
      headerPriceRow = app.R.id.headerPriceRow;
      headerSiloRow = app.R.id.headerSiloRow;
      headerStatusRow = app.R.id.headerStatusRow;
      headerTopRow = app.R.id.headerTopRow;
      heroAds = app.R.id.heroAds;
      heroImage = app.R.id.heroImage;
      heroImageLeft = app.R.id.heroImageLeft;
      heroImageRight = app.R.id.heroImageRight;
      heroRootLayout = app.R.id.heroRootLayout;
      icon = app.R.id.icon;
      iconImage = app.R.id.iconImage;
      iconRow = app.R.id.iconRow;
      image = app.R.id.image;
      imageCardCard = app.R.id.imageCardCard;
      imageCardIcon = app.R.id.imageCardIcon;
      imageCardTitle = app.R.id.imageCardTitle;
      imageTextImage = app.R.id.imageTextImage;
      imageTextSubtitle = app.R.id.imageTextSubtitle;
      imageTextTitle = app.R.id.imageTextTitle;
      infoIcon = app.R.id.infoIcon;
      infoLayout = app.R.id.infoLayout;
      itemContent = app.R.id.itemContent;
      itemIcon = app.R.id.itemIcon;
      itemImage = app.R.id.itemImage;
      itemLabel = app.R.id.itemLabel;
      keyValueIcon = app.R.id.keyValueIcon;
      keyValueText = app.R.id.keyValueText;
      layout = app.R.id.layout;
      linearPairFirst = app.R.id.linearPairFirst;
      linearPairSecond = app.R.id.linearPairSecond;
      list = app.R.id.list;
      listContainer = app.R.id.listContainer;
      listRecycler = app.R.id.listRecycler;
      listRecyclerView = app.R.id.listRecyclerView;
      listTitle = app.R.id.listTitle;
      location = app.R.id.location;
      mileage = app.R.id.mileage;
      miviNixImage = app.R.id.miviNixImage;
      pager = app.R.id.pager;
      pagerContentLayout = app.R.id.pagerContentLayout;
      pagerIndicator = app.R.id.pagerIndicator;
      pagerSubtitle = app.R.id.pagerSubtitle;
      pagerTitle = app.R.id.pagerTitle;
      price = app.R.id.price;
      pricing_specs_autocomplete = app.R.id.pricing_specs_autocomplete;
      pricing_specs_input_container = app.R.id.pricing_specs_input_container;
      pricing_specs_input_layout = app.R.id.pricing_specs_input_layout;
      pricing_specs_linear_layout = app.R.id.pricing_specs_linear_layout;
      pricing_specs_recycler_view = app.R.id.pricing_specs_recycler_view;
      progressRing = app.R.id.progressRing;
      progressRingCell = app.R.id.progressRingCell;
      progressRingLayout = app.R.id.progressRingLayout;
      ratingBar = app.R.id.ratingBar;
      ratingValueText = app.R.id.ratingValueText;
      // rating_bar reads R.id.rating_bar, not R.id.ratingBar, which ratingBar above reads.
      rating_bar = app.R.id.rating_bar;
      rating_container = app.R.id.rating_container;
      titleTextView = app.R.id.titleTextView;
      infoButtonImageView = app.R.id.infoButtonImageView;
      reviewsRatingContainer = app.R.id.reviewsRatingContainer;
      sellerProfileImageView = app.R.id.sellerProfileImageView;
      rating_label = app.R.id.rating_label;
      recyclerSectionList = app.R.id.recyclerSectionList;
      recyclerSectionTitle = app.R.id.recyclerSectionTitle;
      recyclerView = app.R.id.recyclerView;
      relativeContainer = app.R.id.relativeContainer;
      repaymentContent = app.R.id.repaymentContent;
      repaymentDivider = app.R.id.repaymentDivider;
      repaymentIcon = app.R.id.repaymentIcon;
      repaymentPrimaryBarrier = app.R.id.repaymentPrimaryBarrier;
      repaymentSecondaryBarrier = app.R.id.repaymentSecondaryBarrier;
      row = app.R.id.row;
      running_cost_list = app.R.id.running_cost_list;
      scrollView = app.R.id.scrollView;
      searchCard = app.R.id.searchCard;
      searchInput = app.R.id.searchInput;
      searchInputLayout = app.R.id.searchInputLayout;
      secondIcon = app.R.id.secondIcon;
      sectionCard = app.R.id.sectionCard;
      sectionContent = app.R.id.sectionContent;
      sectionIcon = app.R.id.sectionIcon;
      sectionImage = app.R.id.sectionImage;
      sectionList = app.R.id.sectionList;
      sectionPager = app.R.id.sectionPager;
      sectionPagerContainer = app.R.id.sectionPagerContainer;
      sectionPagerCount = app.R.id.sectionPagerCount;
      sectionPagerIndicator = app.R.id.sectionPagerIndicator;
      sectionTextContainer = app.R.id.sectionTextContainer;
      sectionTitle = app.R.id.sectionTitle;
      selleVioBadge = app.R.id.selleVioBadge;
      selleVioLabel = app.R.id.selleVioLabel;
      selleVioSpacer = app.R.id.selleVioSpacer;
      truskinAdsLinkTextTextView = app.R.id.truskinAdsLinkTextTextView;
      truskinAdsLogoImageView = app.R.id.truskinAdsLogoImageView;
      truskinAdsIconImageView = app.R.id.truskinAdsIconImageView;
      sellerRatingImage = app.R.id.sellerRatingImage;
      sellerRatingSubtitle = app.R.id.sellerRatingSubtitle;
      sellerRatingTitle = app.R.id.sellerRatingTitle;
      selvoZoLayout = app.R.id.selvoZoLayout;
      selvoZoPager = app.R.id.selvoZoPager;
      selvoZoPagerIndicator = app.R.id.selvoZoPagerIndicator;
      specialOfferList = app.R.id.specialOfferList;
      subtitle = app.R.id.subtitle;
      tabDivider = app.R.id.tabDivider;
      tabHeader = app.R.id.tabHeader;
      tabLayout = app.R.id.tabLayout;
      tabRecyclerView = app.R.id.tabRecyclerView;
      tab_list_recycler_view = app.R.id.tab_list_recycler_view;
      tagLabel = app.R.id.tagLabel;
      talroVikContainer = app.R.id.talroVikContainer;
      talroVikContent = app.R.id.talroVikContent;
      talroVikList = app.R.id.talroVikList;
      thirdIcon = app.R.id.thirdIcon;
      thumbnail = app.R.id.thumbnail;
      title = app.R.id.title;
      // Reads R.id.titleText, unrelated to the R.color.titleText value that ColorResources holds
      // under the same field name.
      titleText = app.R.id.titleText;
      unmissableAds = app.R.id.unmissableAds;
      webView = app.R.id.webView;
      webViewCaption = app.R.id.webViewCaption;
      webViewContent = app.R.id.webViewContent;
      adCardView = app.R.id.adCardView;
      adContainer = app.R.id.adContainer;
      textView = app.R.id.textView;
      textInputLayout = app.R.id.textInputLayout;
      editText = app.R.id.editText;
      bannerContainer = app.R.id.bannerContainer;
      leftContainer = app.R.id.leftContainer;
      leftIcon = app.R.id.leftIcon;
      valueContainer = app.R.id.valueContainer;
      rightContainer = app.R.id.rightContainer;
      rightIcon = app.R.id.rightIcon;
      paddingView = app.R.id.paddingView;
      leftRingContainer = app.R.id.leftRingContainer;
      leftProgressBar = app.R.id.leftProgressBar;
      leftText = app.R.id.leftText;
      rightRingContainer = app.R.id.rightRingContainer;
      rightProgressBar = app.R.id.rightProgressBar;
      rightText = app.R.id.rightText;
      headerContainer = app.R.id.headerContainer;
      gridContainer = app.R.id.gridContainer;
      rootView = app.R.id.rootView;
      appBarLayout = app.R.id.appBarLayout;
      toolbar = app.R.id.toolbar;
      loader = app.R.id.loader;
      firstComposeView = app.R.id.firstComposeView;
      composeView = app.R.id.composeView;
      fragmentContainer = app.R.id.fragmentContainer;
      titleView = app.R.id.titleView;
      keyView = app.R.id.keyView;
      valueView = app.R.id.valueView;
      disclaimerView = app.R.id.disclaimerView;
      newToolbarLocationSearch = app.R.id.newToolbarLocationSearch;
      searchView = app.R.id.searchView;
      locateButton = app.R.id.locateButton;
      focusContainer = app.R.id.focusContainer;
      containerLoaderLocationSearch = app.R.id.containerLoaderLocationSearch;
      progressLocationSearch = app.R.id.progressLocationSearch;
      loadingView = app.R.id.loadingView;
      errorView = app.R.id.errorView;
      emptyView = app.R.id.emptyView;
      background = app.R.id.background;
      sortByAppBar = app.R.id.sortByAppBar;
      sortByToolbar = app.R.id.sortByToolbar;
      sortByRecycler = app.R.id.sortByRecycler;
      sortProgressBar = app.R.id.sortProgressBar;
      sortErrorView = app.R.id.sortErrorView;
      sortEmptyView = app.R.id.sortEmptyView;
      contactSellerDealerContainer = app.R.id.contactSellerDealerContainer;
      subtitleText = app.R.id.subtitleText;
      containerNumberDisplay = app.R.id.containerNumberDisplay;
      numberDisplayText = app.R.id.numberDisplayText;
      infoCallToolTip = app.R.id.infoCallToolTip;
      buttonContactSeller = app.R.id.buttonContactSeller;
      containerCarCode = app.R.id.containerCarCode;
      carCodeLabel = app.R.id.carCodeLabel;
      carCodeText = app.R.id.carCodeText;
      privacyProtectContainer = app.R.id.privacyProtectContainer;
      footerText = app.R.id.footerText;
      containerFooter = app.R.id.containerFooter;
      sellerLocationTitle = app.R.id.sellerLocationTitle;
      sellerLocationSubtitle = app.R.id.sellerLocationSubtitle;
      sellerProfileCard = app.R.id.sellerProfileCard;
      sellerProfileViewComponent = app.R.id.sellerProfileViewComponent;
      sydaVelCard = app.R.id.sydaVelCard;
      sydaVelViewComponent = app.R.id.sydaVelViewComponent;
      dealerCellCard = app.R.id.dealerCellCard;
      dealerCellViewComponent = app.R.id.dealerCellViewComponent;
      enquiryFormViewComponent = app.R.id.enquiryFormViewComponent;
      section2Spacer = app.R.id.section2Spacer;
      headingText = app.R.id.headingText;
      nextStepText = app.R.id.nextStepText;
      unlockCodeText = app.R.id.unlockCodeText;
      inputField = app.R.id.inputField;
      submitButton = app.R.id.submitButton;
      linksText = app.R.id.linksText;
      bulletContainer = app.R.id.bulletContainer;
      disclaimerText = app.R.id.disclaimerText;
      quoteText = app.R.id.quoteText;
      summaryText = app.R.id.summaryText;
      cardView = app.R.id.cardView;
      badgeImage = app.R.id.badgeImage;
      footerLayout = app.R.id.footerLayout;
      // disclousure and disclosureDalsaVo, assigned just below it, read two different ids.
      disclousure = app.R.id.disclousure;
      disclosureDalsaVo = app.R.id.disclosureDalsaVo;
      button = app.R.id.button;
      descriptionText = app.R.id.descriptionText;
      galnoMex = app.R.id.galnoMex;
      indicator = app.R.id.indicator;
      imageCarouselItemImage = app.R.id.imageCarouselItemImage;
      imageCarouselItemCategory = app.R.id.imageCarouselItemCategory;
      imageCarouselItemTitle = app.R.id.imageCarouselItemTitle;
      imageCarouselItemDate = app.R.id.imageCarouselItemDate;
      lowRangeTitle = app.R.id.lowRangeTitle;
      lowRangePrice = app.R.id.lowRangePrice;
      highRangeTitle = app.R.id.highRangeTitle;
      highRangePrice = app.R.id.highRangePrice;
      badgesContainer = app.R.id.badgesContainer;
      saleStatusLabel = app.R.id.saleStatusLabel;
      headerTitle = app.R.id.headerTitle;
      headerSubtitle = app.R.id.headerSubtitle;
      headerCaption = app.R.id.headerCaption;
      linearLayoutContentPostInfo = app.R.id.linearLayoutContentPostInfo;
      sectionHeaderPrice = app.R.id.sectionHeaderPrice;
      postInfoContainer = app.R.id.postInfoContainer;
      displayPriceText = app.R.id.displayPriceText;
      secondaryButton = app.R.id.secondaryButton;
      certificationsContainer = app.R.id.certificationsContainer;
      sponsoredText = app.R.id.sponsoredText;
      manufacturerLogoImage = app.R.id.manufacturerLogoImage;
      headlineText = app.R.id.headlineText;
      carImage = app.R.id.carImage;
      carDetailsText = app.R.id.carDetailsText;
      prePriceText = app.R.id.prePriceText;
      currencyText = app.R.id.currencyText;
      priceText = app.R.id.priceText;
      point1Text = app.R.id.point1Text;
      point2Text = app.R.id.point2Text;
      point3Text = app.R.id.point3Text;
      point4Text = app.R.id.point4Text;
      buttonText = app.R.id.buttonText;
      primaryText = app.R.id.primaryText;
      secondaryText = app.R.id.secondaryText;
      tertiaryText = app.R.id.tertiaryText;
        // actionButton starts the last run of assignments, all copied from app.R.id in the same
        // order as their declarations.
        actionButton = app.R.id.actionButton;
      closeIcon = app.R.id.closeIcon;
      contactButton = app.R.id.contactButton;
      contactLayout = app.R.id.contactLayout;
      cylAndEngineImage = app.R.id.cylAndEngineImage;
      detailsIcon = app.R.id.detailsIcon;
      detailsImage = app.R.id.detailsImage;
      detailsLayout = app.R.id.detailsLayout;
      detailsSubtitle = app.R.id.detailsSubtitle;
      detailsText = app.R.id.detailsText;
      detailsTitle = app.R.id.detailsTitle;
      detailsValue = app.R.id.detailsValue;
      firstCard = app.R.id.firstCard;
      headerImage = app.R.id.headerImage;
      listingCardEndImage = app.R.id.listingCardEndImage;
      listingCardGuideline = app.R.id.listingCardGuideline;
      listingCardStartImage = app.R.id.listingCardStartImage;
      mediaContainer = app.R.id.mediaContainer;
      mediaImage = app.R.id.mediaImage;
      mediaRecycler = app.R.id.mediaRecycler;
      odometerImage = app.R.id.odometerImage;
      ratingDivider = app.R.id.ratingDivider;
      ratingHeaderLayout = app.R.id.ratingHeaderLayout;
      ratingInfoButton = app.R.id.ratingInfoButton;
      ratingProgress = app.R.id.ratingProgress;
      ratingStarsLayout = app.R.id.ratingStarsLayout;
      secondCard = app.R.id.secondCard;
      sectionHeaderSteps = app.R.id.sectionHeaderSteps;
      sectionHeaderSubtitle = app.R.id.sectionHeaderSubtitle;
      sectionHeaderTitle = app.R.id.sectionHeaderTitle;
      sectionRecycler = app.R.id.sectionRecycler;
      stepsCarouselImage = app.R.id.stepsCarouselImage;
      // Last assignment: once it runs, class initialization completes and every field holds its
      // final value for as long as the class stays loaded.
      transmissionImage = app.R.id.transmissionImage;
  }
}
