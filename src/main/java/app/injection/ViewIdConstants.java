package app.injection;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Every name spells out its own value. Because static final ints are inlined, callers keep the old
 * number until they are recompiled.
 */
@Instrumented
public final class ViewIdConstants {

  /**
   * Changing a value without renaming its constant would leave the name and the value disagreeing.
   */
  public static final int id2131361899 = 2131361899;
  public static final int id2131361901 = 2131361901;
  public static final int id2131361927 = 2131361927;
  public static final int id2131361928 = 2131361928;
  public static final int id2131361939 = 2131361939;
  public static final int id2131361986 = 2131361986;
  public static final int id2131361987 = 2131361987;
  public static final int id2131362036 = 2131362036;
  public static final int id2131362075 = 2131362075;
  public static final int id2131362100 = 2131362100;
  public static final int id2131362206 = 2131362206;
  public static final int id2131362207 = 2131362207;
  public static final int id2131362261 = 2131362261;
  public static final int id2131362301 = 2131362301;
  public static final int id2131362376 = 2131362376;
  public static final int id2131362444 = 2131362444;
  public static final int id2131362451 = 2131362451;
  public static final int id2131362484 = 2131362484;
  public static final int id2131362645 = 2131362645;
  public static final int id2131362646 = 2131362646;
  public static final int id2131362763 = 2131362763;
  public static final int id2131362816 = 2131362816;
  public static final int id2131362943 = 2131362943;
  public static final int id2131362944 = 2131362944;
  public static final int id2131362945 = 2131362945;
  public static final int id2131362946 = 2131362946;
  public static final int id2131362947 = 2131362947;
  public static final int id2131362952 = 2131362952;
  public static final int id2131362961 = 2131362961;
  public static final int id2131363223 = 2131363223;
  public static final int id2131363224 = 2131363224;
  public static final int id2131363225 = 2131363225;
  public static final int id2131363226 = 2131363226;
  public static final int id2131363227 = 2131363227;
  public static final int id2131363228 = 2131363228;
  public static final int id2131363230 = 2131363230;
  public static final int id2131363231 = 2131363231;
  public static final int id2131363232 = 2131363232;
  public static final int id2131363249 = 2131363249;
  public static final int id2131363285 = 2131363285;
  public static final int id2131363286 = 2131363286;
  public static final int id2131363288 = 2131363288;
  public static final int id2131363289 = 2131363289;
  public static final int id2131363413 = 2131363413;
  public static final int id2131363414 = 2131363414;
  public static final int id2131363415 = 2131363415;
  public static final int id2131363416 = 2131363416;
  public static final int id2131363417 = 2131363417;
  public static final int id2131363419 = 2131363419;
  public static final int id2131363420 = 2131363420;
  public static final int id2131363421 = 2131363421;
  public static final int id2131363424 = 2131363424;
  public static final int id2131363431 = 2131363431;
  public static final int id2131363433 = 2131363433;
  public static final int id2131363701 = 2131363701;
  public static final int id2131363795 = 2131363795;
  public static final int id2131363875 = 2131363875;
  public static final int id2131363876 = 2131363876;
  public static final int id2131363877 = 2131363877;
  public static final int id2131363878 = 2131363878;
  public static final int id2131363879 = 2131363879;
  public static final int id2131363962 = 2131363962;
  public static final int id2131364161 = 2131364161;
  public static final int id2131364203 = 2131364203;
  public static final int id2131364259 = 2131364259;
  public static final int id2131364260 = 2131364260;
  public static final int id2131364282 = 2131364282;
  public static final int id2131364283 = 2131364283;
  public static final int id2131364284 = 2131364284;
  public static final int id2131364292 = 2131364292;
  public static final int id2131364322 = 2131364322;
  public static final int id2131364351 = 2131364351;
  public static final int id2131364409 = 2131364409;
  public static final int id2131364411 = 2131364411;
  public static final int id2131364412 = 2131364412;
  public static final int id2131364413 = 2131364413;
  public static final int id2131364414 = 2131364414;
  public static final int id2131364451 = 2131364451;
  public static final int id2131364500 = 2131364500;
  public static final int id2131364501 = 2131364501;
  public static final int id2131364502 = 2131364502;
  public static final int id2131364503 = 2131364503;
  public static final int id2131364504 = 2131364504;
  public static final int id2131364505 = 2131364505;
  public static final int id2131364506 = 2131364506;
  public static final int id2131364507 = 2131364507;
  public static final int id2131364587 = 2131364587;
  public static final int id2131364591 = 2131364591;
  public static final int id2131364592 = 2131364592;
  public static final int id2131364593 = 2131364593;
  public static final int id2131364594 = 2131364594;
  public static final int id2131364629 = 2131364629;
  public static final int id2131364639 = 2131364639;
  public static final int id2131364641 = 2131364641;
  public static final int id2131364653 = 2131364653;
  public static final int id2131364701 = 2131364701;
  public static final int id2131364724 = 2131364724;
  public static final int id2131364775 = 2131364775;
  public static final int id2131364781 = 2131364781;
  public static final int id2131364783 = 2131364783;
  public static final int id2131364784 = 2131364784;
  public static final int id2131364785 = 2131364785;
  public static final int id2131364786 = 2131364786;
  public static final int id2131364787 = 2131364787;
  public static final int id2131364789 = 2131364789;
  public static final int id2131364791 = 2131364791;
  public static final int id2131364798 = 2131364798;
  public static final int id2131364799 = 2131364799;
  public static final int id2131364803 = 2131364803;
  public static final int id2131364805 = 2131364805;
  public static final int id2131364822 = 2131364822;
  public static final int id2131364826 = 2131364826;
  public static final int id2131364827 = 2131364827;
  public static final int id2131364865 = 2131364865;
  public static final int id2131364866 = 2131364866;
  public static final int id2131364924 = 2131364924;
  public static final int id2131364936 = 2131364936;
  public static final int id2131364976 = 2131364976;
  public static final int id2131364977 = 2131364977;
  public static final int id2131364978 = 2131364978;
  public static final int id2131364979 = 2131364979;

  /** The text view of a postcode suggestion row (minolio_post_code_list_item). */
  public static final int postCodeSuburbText = app.R.id.postCodeSuburbText;
}
