/*
 * Holds only constants: 424 int indices named ATTR_1 to ATTR_424 and 143 int arrays of attribute
 * ids named STYLEABLE_1 to STYLEABLE_143, with no methods and no other state. By the class
 * comment, each index picks one slot inside one of the arrays, but nothing in the code ties a
 * given index to a given array. A reader must pair them by convention and keep the index below
 * that array's length. The same number recurs across many index constants, and the same id recurs
 * across many arrays at different slots, so neither an index value nor an id identifies an entry
 * on its own.
 */
package app.resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
@Instrumented
public final class AttributeIds {
    /**
     * Each ATTR value is a compile-time constant, so javac copies the number into every class that
     * reads it; editing a value here has no effect on already compiled readers until they are
     * rebuilt too. An index is valid only for an array longer than it. Used with STYLEABLE_1 (29
     * entries, indices 0 to 28), 12 selects the thirteenth id, 2130969217.
     */
    public static final int ATTR_1 = 12;
    /**
     * 34 lies past the end of STYLEABLE_1, whose last index is 28, and indexing past the end
     * throws ArrayIndexOutOfBoundsException. Only STYLEABLE_19, 30, 39, 40, 42, 67, 102 and 133
     * have 35 or more entries, so those are the arrays this value can index.
     */
    public static final int ATTR_2 = 34;
    public static final int ATTR_3 = 3;
    public static final int ATTR_4 = 4;
    /**
     * Index 1 needs at least two entries. STYLEABLE_2, 3, 25, 47, 51, 106, 108, 112, 113, 125,
     * 126, 128, 132 and 142 hold one id each, and STYLEABLE_4 and 14 hold none, so 1 overruns all
     * of them.
     */
    public static final int ATTR_5 = 1;
    public static final int ATTR_6 = 4;
    /**
     * Same number as ATTR_1, so values do not identify a constant: two of them cannot both be case
     * labels in one switch, because duplicate labels do not compile, and a map keyed by value
     * would merge them into one entry. Only the name tells them apart.
     */
    public static final int ATTR_7 = 12;
    /**
     * 66 needs an array of at least 67 entries, and only STYLEABLE_19, 39, 40, 42, 67 and 133 are
     * that long. Every other array, including the 42-entry STYLEABLE_30, ends before this slot.
     */
    public static final int ATTR_8 = 66;
    public static final int ATTR_9 = 13;
    public static final int ATTR_10 = 35;
    public static final int ATTR_11 = 4;
    public static final int ATTR_12 = 5;
    public static final int ATTR_13 = 2;
    public static final int ATTR_14 = 5;
    public static final int ATTR_15 = 13;
    public static final int ATTR_16 = 67;
    public static final int ATTR_17 = 14;
    public static final int ATTR_18 = 36;
    public static final int ATTR_19 = 6;
    public static final int ATTR_20 = 3;
    public static final int ATTR_21 = 6;
    public static final int ATTR_22 = 14;
    public static final int ATTR_23 = 68;
    public static final int ATTR_24 = 15;
    public static final int ATTR_25 = 37;
    public static final int ATTR_26 = 7;
    public static final int ATTR_27 = 4;
    public static final int ATTR_28 = 7;
    public static final int ATTR_29 = 15;
    public static final int ATTR_30 = 69;
    public static final int ATTR_31 = 16;
    public static final int ATTR_32 = 39;
    /**
     * Zero is the one index that a single-entry array such as STYLEABLE_2 accepts. It still fails
     * on the two empty arrays, STYLEABLE_4 and STYLEABLE_14, because even slot 0 lies past their
     * length of 0.
     */
    public static final int ATTR_33 = 0;
    public static final int ATTR_34 = 8;
    public static final int ATTR_35 = 5;
    public static final int ATTR_36 = 8;
    public static final int ATTR_37 = 16;
    public static final int ATTR_38 = 70;
    public static final int ATTR_39 = 17;
    public static final int ATTR_40 = 40;
    public static final int ATTR_41 = 0;
    public static final int ATTR_42 = 1;
    public static final int ATTR_43 = 9;
    public static final int ATTR_44 = 6;
    public static final int ATTR_45 = 9;
    public static final int ATTR_46 = 17;
    public static final int ATTR_47 = 71;
    public static final int ATTR_48 = 0;
    public static final int ATTR_49 = 18;
    public static final int ATTR_50 = 41;
    public static final int ATTR_51 = 1;
    public static final int ATTR_52 = 2;
    public static final int ATTR_53 = 7;
    public static final int ATTR_54 = 10;
    public static final int ATTR_55 = 18;
    public static final int ATTR_56 = 72;
    public static final int ATTR_57 = 1;
    public static final int ATTR_58 = 19;
    public static final int ATTR_59 = 3;
    public static final int ATTR_60 = 0;
    public static final int ATTR_61 = 8;
    public static final int ATTR_62 = 11;
    public static final int ATTR_63 = 19;
    /**
     * 73 is the largest index value among these constants. It is exactly the last slot of
     * STYLEABLE_133, which has 74 entries. Adding one more entry to the front of that array would
     * shift every id there up by one, leaving this value on a different id.
     */
    public static final int ATTR_64 = 73;
    public static final int ATTR_65 = 2;
    public static final int ATTR_66 = 20;
    public static final int ATTR_67 = 0;
    public static final int ATTR_68 = 4;
    public static final int ATTR_69 = 1;
    public static final int ATTR_70 = 9;
    public static final int ATTR_71 = 12;
    public static final int ATTR_72 = 20;
    public static final int ATTR_73 = 3;
    public static final int ATTR_74 = 21;
    public static final int ATTR_75 = 1;
    public static final int ATTR_76 = 5;
    public static final int ATTR_77 = 2;
    public static final int ATTR_78 = 13;
    public static final int ATTR_79 = 21;
    public static final int ATTR_80 = 0;
    public static final int ATTR_81 = 4;
    /**
     * 23 is the last index of STYLEABLE_24 and STYLEABLE_35, which have 24 entries each. It is one
     * past the end of STYLEABLE_91, whose 23 entries stop at index 22.
     */
    public static final int ATTR_82 = 23;
    public static final int ATTR_83 = 0;
    public static final int ATTR_84 = 2;
    public static final int ATTR_85 = 6;
    public static final int ATTR_86 = 3;
    public static final int ATTR_87 = 0;
    public static final int ATTR_88 = 0;
    public static final int ATTR_89 = 14;
    /**
     * 22 is the last index of STYLEABLE_91. It overruns STYLEABLE_18 and STYLEABLE_75, which have
     * 22 entries each and so stop at index 21.
     */
    public static final int ATTR_90 = 22;
    public static final int ATTR_91 = 1;
    public static final int ATTR_92 = 5;
    public static final int ATTR_93 = 1;
    public static final int ATTR_94 = 3;
    public static final int ATTR_95 = 4;
    public static final int ATTR_96 = 1;
    public static final int ATTR_97 = 1;
    public static final int ATTR_98 = 15;
    public static final int ATTR_99 = 23;
    public static final int ATTR_100 = 2;
    public static final int ATTR_101 = 6;
    public static final int ATTR_102 = 4;
    public static final int ATTR_103 = 0;
    public static final int ATTR_104 = 5;
    public static final int ATTR_105 = 2;
    public static final int ATTR_106 = 2;
    public static final int ATTR_107 = 16;
    public static final int ATTR_108 = 24;
    public static final int ATTR_109 = 7;
    public static final int ATTR_110 = 0;
    public static final int ATTR_111 = 5;
    public static final int ATTR_112 = 1;
    public static final int ATTR_113 = 6;
    public static final int ATTR_114 = 3;
    public static final int ATTR_115 = 3;
    public static final int ATTR_116 = 17;
    /**
     * 25 fits arrays of 26 or more entries, for example STYLEABLE_20 and STYLEABLE_130 with 27
     * each. It overruns the 24-entry STYLEABLE_24 and STYLEABLE_35.
     */
    public static final int ATTR_117 = 25;
    public static final int ATTR_118 = 8;
    public static final int ATTR_119 = 3;
    public static final int ATTR_120 = 1;
    public static final int ATTR_121 = 6;
    public static final int ATTR_122 = 2;
    public static final int ATTR_123 = 7;
    public static final int ATTR_124 = 4;
    public static final int ATTR_125 = 4;
    public static final int ATTR_126 = 18;
    /**
     * 26 is the final index of both 27-entry arrays, STYLEABLE_20 and STYLEABLE_130. For those two
     * arrays, any value from 27 up is out of range.
     */
    public static final int ATTR_127 = 26;
    public static final int ATTR_128 = 9;
    public static final int ATTR_129 = 2;
    public static final int ATTR_130 = 7;
    public static final int ATTR_131 = 3;
    public static final int ATTR_132 = 11;
    public static final int ATTR_133 = 5;
    public static final int ATTR_134 = 19;
    /**
     * 27 is the first value past the end of STYLEABLE_20 and STYLEABLE_130. It still fits
     * STYLEABLE_1 and STYLEABLE_115, which have 29 entries each.
     */
    public static final int ATTR_135 = 27;
    public static final int ATTR_136 = 10;
    public static final int ATTR_137 = 0;
    public static final int ATTR_138 = 8;
    public static final int ATTR_139 = 4;
    public static final int ATTR_140 = 12;
    public static final int ATTR_141 = 0;
    public static final int ATTR_142 = 6;
    public static final int ATTR_143 = 20;
    public static final int ATTR_144 = 28;
    public static final int ATTR_145 = 11;
    public static final int ATTR_146 = 0;
    public static final int ATTR_147 = 9;
    public static final int ATTR_148 = 5;
    public static final int ATTR_149 = 1;
    public static final int ATTR_150 = 9;
    public static final int ATTR_151 = 21;
    /**
     * 29 overruns the 29-entry STYLEABLE_1 and STYLEABLE_115, whose indices run 0 to 28. It falls
     * inside STYLEABLE_119 and STYLEABLE_135, which hold 30 entries each.
     */
    public static final int ATTR_152 = 29;
    public static final int ATTR_153 = 12;
    public static final int ATTR_154 = 1;
    public static final int ATTR_155 = 10;
    public static final int ATTR_156 = 6;
    public static final int ATTR_157 = 0;
    public static final int ATTR_158 = 2;
    public static final int ATTR_159 = 10;
    public static final int ATTR_160 = 22;
    /**
     * 30 is past the end of the 30-entry arrays STYLEABLE_119 and STYLEABLE_135. So this value can
     * only land in an array of 31 or more entries.
     */
    public static final int ATTR_161 = 30;
    public static final int ATTR_162 = 13;
    public static final int ATTR_163 = 0;
    public static final int ATTR_164 = 2;
    public static final int ATTR_165 = 11;
    public static final int ATTR_166 = 7;
    public static final int ATTR_167 = 1;
    public static final int ATTR_168 = 3;
    public static final int ATTR_169 = 23;
    public static final int ATTR_170 = 31;
    public static final int ATTR_171 = 14;
    public static final int ATTR_172 = 1;
    public static final int ATTR_173 = 3;
    public static final int ATTR_174 = 12;
    public static final int ATTR_175 = 8;
    public static final int ATTR_176 = 2;
    public static final int ATTR_177 = 4;
    public static final int ATTR_178 = 2;
    public static final int ATTR_179 = 24;
    public static final int ATTR_180 = 32;
    public static final int ATTR_181 = 15;
    public static final int ATTR_182 = 3;
    public static final int ATTR_183 = 4;
    public static final int ATTR_184 = 15;
    public static final int ATTR_185 = 9;
    public static final int ATTR_186 = 3;
    public static final int ATTR_187 = 5;
    public static final int ATTR_188 = 3;
    public static final int ATTR_189 = 25;
    public static final int ATTR_190 = 33;
    public static final int ATTR_191 = 16;
    public static final int ATTR_192 = 4;
    public static final int ATTR_193 = 5;
    public static final int ATTR_194 = 16;
    public static final int ATTR_195 = 10;
    public static final int ATTR_196 = 4;
    public static final int ATTR_197 = 6;
    public static final int ATTR_198 = 4;
    public static final int ATTR_199 = 26;
    public static final int ATTR_200 = 34;
    public static final int ATTR_201 = 17;
    public static final int ATTR_202 = 5;
    public static final int ATTR_203 = 6;
    public static final int ATTR_204 = 11;
    public static final int ATTR_205 = 6;
    public static final int ATTR_206 = 7;
    public static final int ATTR_207 = 5;
    /**
     * 35 is the last slot of STYLEABLE_102, which holds 36 entries. Any array from the
     * 35-or-longer list that is shorter than 36 would overrun here, but none is.
     */
    public static final int ATTR_208 = 35;
    public static final int ATTR_209 = 18;
    public static final int ATTR_210 = 6;
    public static final int ATTR_211 = 7;
    public static final int ATTR_212 = 0;
    public static final int ATTR_213 = 12;
    public static final int ATTR_214 = 7;
    public static final int ATTR_215 = 8;
    public static final int ATTR_216 = 6;
    public static final int ATTR_217 = 0;
    /**
     * 36 lies past STYLEABLE_102. Of the arrays with 35 or more entries, this leaves STYLEABLE_19,
     * 30, 39, 40, 42, 67 and 133 as the ones long enough.
     */
    public static final int ATTR_218 = 36;
    public static final int ATTR_219 = 19;
    public static final int ATTR_220 = 7;
    public static final int ATTR_221 = 8;
    public static final int ATTR_222 = 13;
    public static final int ATTR_223 = 8;
    public static final int ATTR_224 = 9;
    public static final int ATTR_225 = 1;
    public static final int ATTR_226 = 37;
    public static final int ATTR_227 = 20;
    public static final int ATTR_228 = 8;
    public static final int ATTR_229 = 9;
    public static final int ATTR_230 = 14;
    public static final int ATTR_231 = 9;
    public static final int ATTR_232 = 10;
    public static final int ATTR_233 = 2;
    public static final int ATTR_234 = 38;
    public static final int ATTR_235 = 21;
    public static final int ATTR_236 = 9;
    public static final int ATTR_237 = 10;
    public static final int ATTR_238 = 15;
    public static final int ATTR_239 = 10;
    public static final int ATTR_240 = 11;
    public static final int ATTR_241 = 3;
    public static final int ATTR_242 = 39;
    public static final int ATTR_243 = 22;
    public static final int ATTR_244 = 10;
    public static final int ATTR_245 = 11;
    public static final int ATTR_246 = 16;
    public static final int ATTR_247 = 12;
    public static final int ATTR_248 = 0;
    public static final int ATTR_249 = 4;
    public static final int ATTR_250 = 40;
    public static final int ATTR_251 = 23;
    public static final int ATTR_252 = 11;
    public static final int ATTR_253 = 12;
    public static final int ATTR_254 = 0;
    public static final int ATTR_255 = 19;
    public static final int ATTR_256 = 13;
    public static final int ATTR_257 = 1;
    public static final int ATTR_258 = 5;
    /**
     * 41 is the last slot of STYLEABLE_30: that array has 7 low ids at indices 0 to 6 and 35 high
     * ids at 7 to 41, 42 entries in all.
     */
    public static final int ATTR_259 = 41;
    public static final int ATTR_260 = 24;
    public static final int ATTR_261 = 12;
    public static final int ATTR_262 = 13;
    public static final int ATTR_263 = 1;
    public static final int ATTR_264 = 20;
    public static final int ATTR_265 = 14;
    public static final int ATTR_266 = 2;
    public static final int ATTR_267 = 6;
    /**
     * 42 is the first value past the end of STYLEABLE_30. From here up, only arrays of at least 43
     * entries can take the index: STYLEABLE_19, 39, 40, 42, 67 and 133.
     */
    public static final int ATTR_268 = 42;
    public static final int ATTR_269 = 25;
    public static final int ATTR_270 = 13;
    public static final int ATTR_271 = 14;
    public static final int ATTR_272 = 2;
    public static final int ATTR_273 = 21;
    public static final int ATTR_274 = 0;
    public static final int ATTR_275 = 15;
    public static final int ATTR_276 = 3;
    public static final int ATTR_277 = 7;
    public static final int ATTR_278 = 43;
    public static final int ATTR_279 = 26;
    public static final int ATTR_280 = 14;
    public static final int ATTR_281 = 15;
    public static final int ATTR_282 = 1;
    public static final int ATTR_283 = 4;
    public static final int ATTR_284 = 8;
    /**
     * 44 works only for arrays of 45 or more entries, the same six long arrays. For the 42-entry
     * STYLEABLE_30 it would sit two slots past the last one.
     */
    public static final int ATTR_285 = 44;
    public static final int ATTR_286 = 15;
    public static final int ATTR_287 = 16;
    public static final int ATTR_288 = 0;
    public static final int ATTR_289 = 5;
    public static final int ATTR_290 = 9;
    public static final int ATTR_291 = 45;
    public static final int ATTR_292 = 16;
    public static final int ATTR_293 = 17;
    public static final int ATTR_294 = 1;
    public static final int ATTR_295 = 0;
    public static final int ATTR_296 = 6;
    public static final int ATTR_297 = 10;
    public static final int ATTR_298 = 46;
    public static final int ATTR_299 = 17;
    public static final int ATTR_300 = 18;
    public static final int ATTR_301 = 2;
    public static final int ATTR_302 = 1;
    public static final int ATTR_303 = 7;
    public static final int ATTR_304 = 12;
    public static final int ATTR_305 = 47;
    public static final int ATTR_306 = 0;
    public static final int ATTR_307 = 18;
    public static final int ATTR_308 = 19;
    public static final int ATTR_309 = 3;
    public static final int ATTR_310 = 8;
    public static final int ATTR_311 = 14;
    public static final int ATTR_312 = 48;
    public static final int ATTR_313 = 0;
    public static final int ATTR_314 = 1;
    public static final int ATTR_315 = 19;
    public static final int ATTR_316 = 20;
    public static final int ATTR_317 = 9;
    public static final int ATTR_318 = 49;
    public static final int ATTR_319 = 1;
    public static final int ATTR_320 = 2;
    public static final int ATTR_321 = 20;
    public static final int ATTR_322 = 21;
    public static final int ATTR_323 = 1;
    public static final int ATTR_324 = 0;
    public static final int ATTR_325 = 0;
    /**
     * 50 requires at least 51 entries, which again limits it to STYLEABLE_19, 39, 40, 42, 67 and
     * 133. Each of those holds more than 70 ids.
     */
    public static final int ATTR_326 = 50;
    public static final int ATTR_327 = 2;
    public static final int ATTR_328 = 21;
    public static final int ATTR_329 = 22;
    public static final int ATTR_330 = 2;
    public static final int ATTR_331 = 1;
    public static final int ATTR_332 = 51;
    public static final int ATTR_333 = 3;
    public static final int ATTR_334 = 0;
    public static final int ATTR_335 = 22;
    public static final int ATTR_336 = 23;
    public static final int ATTR_337 = 3;
    public static final int ATTR_338 = 2;
    public static final int ATTR_339 = 0;
    public static final int ATTR_340 = 0;
    public static final int ATTR_341 = 52;
    public static final int ATTR_342 = 4;
    public static final int ATTR_343 = 1;
    public static final int ATTR_344 = 23;
    public static final int ATTR_345 = 4;
    public static final int ATTR_346 = 1;
    public static final int ATTR_347 = 53;
    public static final int ATTR_348 = 5;
    public static final int ATTR_349 = 2;
    public static final int ATTR_350 = 24;
    public static final int ATTR_351 = 0;
    public static final int ATTR_352 = 5;
    public static final int ATTR_353 = 0;
    public static final int ATTR_354 = 2;
    public static final int ATTR_355 = 54;
    public static final int ATTR_356 = 6;
    public static final int ATTR_357 = 3;
    public static final int ATTR_358 = 25;
    public static final int ATTR_359 = 1;
    public static final int ATTR_360 = 7;
    public static final int ATTR_361 = 1;
    public static final int ATTR_362 = 3;
    public static final int ATTR_363 = 55;
    public static final int ATTR_364 = 7;
    public static final int ATTR_365 = 4;
    public static final int ATTR_366 = 26;
    public static final int ATTR_367 = 8;
    public static final int ATTR_368 = 2;
    public static final int ATTR_369 = 0;
    public static final int ATTR_370 = 4;
    public static final int ATTR_371 = 56;
    public static final int ATTR_372 = 8;
    public static final int ATTR_373 = 5;
    public static final int ATTR_374 = 27;
    public static final int ATTR_375 = 9;
    public static final int ATTR_376 = 0;
    public static final int ATTR_377 = 5;
    public static final int ATTR_378 = 57;
    public static final int ATTR_379 = 6;
    public static final int ATTR_380 = 28;
    public static final int ATTR_381 = 10;
    public static final int ATTR_382 = 6;
    /**
     * 58 stays well inside all six long arrays. The shortest of them, STYLEABLE_133 with 74
     * entries, ends at 73.
     */
    public static final int ATTR_383 = 58;
    public static final int ATTR_384 = 7;
    public static final int ATTR_385 = 29;
    public static final int ATTR_386 = 0;
    public static final int ATTR_387 = 0;
    public static final int ATTR_388 = 7;
    public static final int ATTR_389 = 59;
    public static final int ATTR_390 = 0;
    public static final int ATTR_391 = 8;
    public static final int ATTR_392 = 30;
    public static final int ATTR_393 = 0;
    public static final int ATTR_394 = 1;
    public static final int ATTR_395 = 0;
    public static final int ATTR_396 = 8;
    public static final int ATTR_397 = 60;
    public static final int ATTR_398 = 1;
    public static final int ATTR_399 = 9;
    public static final int ATTR_400 = 31;
    public static final int ATTR_401 = 0;
    public static final int ATTR_402 = 1;
    public static final int ATTR_403 = 2;
    public static final int ATTR_404 = 1;
    public static final int ATTR_405 = 9;
    public static final int ATTR_406 = 61;
    public static final int ATTR_407 = 2;
    public static final int ATTR_408 = 10;
    public static final int ATTR_409 = 32;
    public static final int ATTR_410 = 1;
    public static final int ATTR_411 = 2;
    public static final int ATTR_412 = 3;
    public static final int ATTR_413 = 2;
    public static final int ATTR_414 = 10;
    /**
     * 64 and the 65 below stay within the six long arrays. In STYLEABLE_133, which stops at 73,
     * they point nine and eight slots before the end.
     */
    public static final int ATTR_415 = 64;
    public static final int ATTR_416 = 11;
    public static final int ATTR_417 = 33;
    public static final int ATTR_418 = 2;
    public static final int ATTR_419 = 3;
    public static final int ATTR_420 = 4;
    public static final int ATTR_421 = 0;
    public static final int ATTR_422 = 3;
    public static final int ATTR_423 = 11;
    /**
     * 65 is the last index constant declared. It is still smaller than the earlier ATTR_8 to
     * ATTR_64 group, which runs from 66 to 73, so declaration order says nothing about index size.
     */
    public static final int ATTR_424 = 65;

    /**
     * The C-style declarator int STYLEABLE_1[] gives the same type as int[] STYLEABLE_1. final
     * fixes only the reference, and every reader shares this one array instance. The 29 ids here
     * ascend from first to last, so index 0 holds the smallest, 2130968680, and index 28 the
     * largest, 2130970237.
     */
    public static final int STYLEABLE_1[] = {
            2130968680, 2130968687, 2130968688, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
            2130969043, 2130969140, 2130969175, 2130969176, 2130969217, 2130969400, 2130969409, 2130969417,
            2130969418, 2130969424, 2130969445, 2130969477, 2130969626, 2130969781, 2130969851, 2130969873,
            2130969874, 2130970064, 2130970068, 2130970222, 2130970237
    };
    /**
     * The single id here, 16842931, is also at index 0 of STYLEABLE_44, STYLEABLE_69 and
     * STYLEABLE_102. Index 0 therefore reads the same id from all four arrays.
     */
    public static final int STYLEABLE_2[] = {
            16842931
    };
    /**
     * 16843071 sits at index 0 here and in STYLEABLE_27, but at index 11 in STYLEABLE_39, after 11
     * smaller ids. An index is therefore only meaningful together with the array it was meant for.
     */
    public static final int STYLEABLE_3[] = {
            16843071
    };
    /**
     * Zero-length but not null: length is 0, a loop over it runs no times, and any index, 0
     * included, throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_4[] = {
    };
    /**
     * The first two ids match STYLEABLE_1 at the same slots, but index 2 differs: 2130968934 here
     * against 2130968688 there. 2130969400 sits at index 3 here and at index 13 in STYLEABLE_1.
     */
    public static final int STYLEABLE_5[] = {
            2130968680, 2130968687, 2130968934, 2130969400, 2130970068, 2130970237
    };
    public static final int STYLEABLE_6[] = {
            2130969252, 2130969453
    };
    /**
     * One low id comes first at index 0, followed by seven high ids in ascending order at indices
     * 1 to 7.
     */
    public static final int STYLEABLE_7[] = {
            16842994, 2130968777, 2130968780, 2130969614, 2130969615, 2130969776, 2130969979, 2130970000
    };
    /**
     * Holds the same six ids, in the same order, as STYLEABLE_124. Each array initializer creates
     * its own object, so the two compare unequal with == while Arrays.equals reports them equal.
     */
    public static final int STYLEABLE_8[] = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 is at index 1 here but at index 0 in STYLEABLE_10 and STYLEABLE_125. The same index
     * value therefore reads different ids from these arrays.
     */
    public static final int STYLEABLE_9[] = {
            16842960, 16843161
    };
    public static final int STYLEABLE_10[] = {
            16843161, 16843849, 16843850, 16843851
    };
    public static final int STYLEABLE_11[] = {
            16842964, 16843919, 16844096, 2130969217, 2130969253, 2130969600, 2130969601, 2130969602,
            2130970052
    };
    public static final int STYLEABLE_12[] = {
            2130970043, 2130970044, 2130970048, 2130970049
    };
    public static final int STYLEABLE_13[] = {
            2130969594, 2130969595, 2130969596
    };
    /**
     * A second empty array, separate from STYLEABLE_4. The two are distinct objects under ==, and
     * both reject every index.
     */
    public static final int STYLEABLE_14[] = {
    };
    public static final int STYLEABLE_15[] = {
            16843033, 2130970029, 2130970219, 2130970220
    };
    public static final int STYLEABLE_16[] = {
            16843074, 2130970212, 2130970213, 2130970214
    };
    public static final int STYLEABLE_17[] = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries, indices 0 to 21. 16842804 at index 0 is also the first id of STYLEABLE_17, 30,
     * 87, 114, 115, 134 and 136.
     */
    public static final int STYLEABLE_18[] = {
            16842804, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969221, 2130969308,
            2130969346, 2130969356, 2130969509, 2130969604, 2130970126, 2130970181
    };
    /**
     * With 127 entries (indices 0 to 126), this is the longest array declared here. Every index
     * constant, up to the maximum of 73, falls within it.
     */
    public static final int STYLEABLE_19[] = {
            16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615,
            2130968616, 2130968617, 2130968623, 2130968635, 2130968636, 2130968637, 2130968638, 2130968669,
            2130968748, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968782, 2130968783,
            2130968867, 2130968878, 2130968947, 2130968948, 2130968949, 2130968951, 2130968952, 2130968953,
            2130968954, 2130968979, 2130968981, 2130969003, 2130969053, 2130969166, 2130969171, 2130969172,
            2130969181, 2130969187, 2130969208, 2130969209, 2130969213, 2130969214, 2130969216, 2130969417,
            2130969438, 2130969610, 2130969611, 2130969612, 2130969613, 2130969616, 2130969617, 2130969618,
            2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969816, 2130969817,
            2130969818, 2130969850, 2130969852, 2130969883, 2130969886, 2130969887, 2130969888, 2130969934,
            2130969939, 2130969941, 2130969942, 2130970013, 2130970014, 2130970084, 2130970149, 2130970151,
            2130970152, 2130970153, 2130970155, 2130970156, 2130970157, 2130970158, 2130970169, 2130970170,
            2130970240, 2130970241, 2130970243, 2130970244, 2130970345, 2130970370, 2130970371, 2130970372,
            2130970373, 2130970374, 2130970375, 2130970376, 2130970377, 2130970378, 2130970379
    };
    /**
     * 27 entries, all in the high range, so indices run 0 to 26.
     */
    public static final int STYLEABLE_20[] = {
            2130968667, 2130968681, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968697,
            2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
            2130968706, 2130968707, 2130969419, 2130969420, 2130969508, 2130969688, 2130969693, 2130969791,
            2130969794, 2130970342, 2130970343
    };
    public static final int STYLEABLE_21[] = {
            16843065, 2130969406, 2130969446, 2130969452, 2130969720, 2130969967, 2130969969, 2130970296,
            2130970299, 2130970306
    };
    public static final int STYLEABLE_22[] = {
            2130968633, 2130968689, 2130969217, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969410, 2130969714, 2130969780, 2130969807, 2130969809, 2130969810,
            2130969899
    };
    public static final int STYLEABLE_23[] = {
            16843072, 2130969025, 2130969470, 2130969952, 2130969960
    };
    /**
     * 24 entries. The first five ids match the first five of STYLEABLE_118, but index 5 differs:
     * 2130968732 here against 2130969058 there.
     */
    public static final int STYLEABLE_24[] = {
            16843039, 16843040, 16843840, 2130968689, 2130968731, 2130968732, 2130968733, 2130968734,
            2130968735, 2130968737, 2130968738, 2130968739, 2130968740, 2130969373, 2130969634, 2130969635,
            2130969636, 2130969807, 2130969809, 2130969810, 2130969814, 2130969952, 2130969960, 2130969966
    };
    public static final int STYLEABLE_25[] = {
            2130968644
    };
    public static final int STYLEABLE_26[] = {
            2130969882, 2130969963
    };
    /**
     * 13 entries. 2130969047 sits at index 10 here, but at index 3 in STYLEABLE_117, where the run
     * 2130969044 to 2130969050 has no gaps.
     */
    public static final int STYLEABLE_27[] = {
            16843071, 16843072, 2130968793, 2130968794, 2130968795, 2130968797, 2130968798, 2130968799,
            2130969044, 2130969045, 2130969047, 2130969048, 2130969050
    };
    public static final int STYLEABLE_28[] = {
            2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808,
            2130968809, 2130968810, 2130968811
    };
    public static final int STYLEABLE_29[] = {
            16843016, 2130968864, 2130968865, 2130968866
    };
    /**
     * 42 entries: 7 low ids at indices 0 to 6, then 35 high ids at 7 to 41. Index values of 42 and
     * above overrun it.
     */
    public static final int STYLEABLE_30[] = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968870, 2130968871,
            2130968875, 2130968876, 2130968879, 2130968880, 2130968881, 2130968883, 2130968884, 2130968885,
            2130968886, 2130968887, 2130968888, 2130968889, 2130968894, 2130968895, 2130968896, 2130968898,
            2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969237,
            2130969407, 2130969425, 2130969430, 2130969910, 2130969952, 2130969960, 2130969975, 2130970171,
            2130970187
    };
    public static final int STYLEABLE_31[] = {
            2130968869, 2130968890, 2130968891, 2130968892, 2130969948, 2130970001, 2130970003
    };
    public static final int STYLEABLE_32[] = {
            2130969447, 2130969450, 2130969451
    };
    public static final int STYLEABLE_33[] = {
            2130968923, 2130968926
    };
    public static final int STYLEABLE_34[] = {
            2130968924, 2130969665, 2130969949
    };
    public static final int STYLEABLE_35[] = {
            2130968938, 2130968939, 2130968940, 2130969051, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969272, 2130969364, 2130969692, 2130969922,
            2130969924, 2130970053, 2130970222, 2130970224, 2130970225, 2130970233, 2130970236, 2130970239
    };
    public static final int STYLEABLE_36[] = {
            2130969524, 2130969525
    };
    public static final int STYLEABLE_37[] = {
            16843173, 16843551, 16844359, 2130968645, 2130969504
    };
    public static final int STYLEABLE_38[] = {
            16843015, 2130968774, 2130968784, 2130968785
    };
    /**
     * Well over 100 entries. 2130969526 sits at index 55 here, because 27 low ids and 28 smaller
     * high ids precede it, but at index 16 in STYLEABLE_67. A shared id does not imply a shared
     * index.
     */
    public static final int STYLEABLE_39[] = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968651, 2130968654,
            2130968720, 2130968721, 2130968722, 2130968862, 2130969031, 2130969032, 2130969193, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969395, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531,
            2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539,
            2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
            2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555,
            2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563,
            2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571,
            2130969573, 2130969574, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583,
            2130969584, 2130969587, 2130969598, 2130969770, 2130969771, 2130969824, 2130969833, 2130969843,
            2130969877, 2130969878, 2130969879, 2130970309, 2130970311, 2130970313, 2130970353
    };
    /**
     * More than 100 entries, overlapping heavily with STYLEABLE_39 and STYLEABLE_42. It includes
     * ids those arrays lack, such as 16842965 at index 1, so the positions of the shared ids
     * differ between the three.
     */
    public static final int STYLEABLE_40[] = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968720, 2130968721, 2130968722,
            2130968862, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130969028, 2130969031,
            2130969032, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969395, 2130969517, 2130969526, 2130969527, 2130969528,
            2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
            2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552,
            2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560,
            2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568,
            2130969569, 2130969570, 2130969571, 2130969573, 2130969574, 2130969578, 2130969579, 2130969580,
            2130969581, 2130969582, 2130969583, 2130969584, 2130969587, 2130969592, 2130969598
    };
    public static final int STYLEABLE_41[] = {
            2130969036, 2130969838
    };
    /**
     * Also more than 100 entries. Adding 16843189 and 16843190 at indices 13 and 14 pushes each
     * later low id two slots further than in STYLEABLE_39, so the shared ids do not line up by
     * index.
     */
    public static final int STYLEABLE_42[] = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968651, 2130968654, 2130968720, 2130968721, 2130968722, 2130968862, 2130969027, 2130969031,
            2130969032, 2130969164, 2130969193, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969395, 2130969526, 2130969527,
            2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535,
            2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543,
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552,
            2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560,
            2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969568, 2130969569,
            2130969570, 2130969571, 2130969573, 2130969574, 2130969578, 2130969579, 2130969580, 2130969581,
            2130969582, 2130969583, 2130969584, 2130969587, 2130969598, 2130969770, 2130969771, 2130969824,
            2130969833, 2130969843, 2130969879, 2130970041, 2130970311, 2130970313
    };
    public static final int STYLEABLE_43[] = {
            2130969503, 2130970051
    };
    public static final int STYLEABLE_44[] = {
            16842931, 2130969521, 2130969522, 2130969523, 2130969572, 2130969585, 2130969586
    };
    public static final int STYLEABLE_45[] = {
            2130968666, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969141,
            2130969143, 2130969144, 2130969716
    };
    public static final int STYLEABLE_46[] = {
            2130968663, 2130968664, 2130968717, 2130968946, 2130969199, 2130969371, 2130970012, 2130970193
    };
    public static final int STYLEABLE_47[] = {
            2130969217
    };
    public static final int STYLEABLE_48[] = {
            2130968937, 2130969217, 2130969263, 2130969264, 2130969407, 2130969975, 2130969990
    };
    public static final int STYLEABLE_49[] = {
            2130968729, 2130968730
    };
    public static final int STYLEABLE_50[] = {
            16842766, 2130968689, 2130968690, 2130968745, 2130969217, 2130969237, 2130969280, 2130969281,
            2130969407, 2130969421, 2130969690, 2130969869, 2130969910, 2130969952, 2130969960, 2130969975,
            2130970334
    };
    public static final int STYLEABLE_51[] = {
            2130968729
    };
    public static final int STYLEABLE_52[] = {
            2130969488, 2130969606
    };
    /**
     * Eight consecutive ids, so index i holds 2130969347 + i. For example, index 5 holds
     * 2130969352, and the last index, 7, holds 2130969354.
     */
    public static final int STYLEABLE_53[] = {
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354
    };
    public static final int STYLEABLE_54[] = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969345, 2130969355, 2130969356, 2130969357,
            2130970318
    };
    public static final int STYLEABLE_55[] = {
            16843017, 16843264, 2130969366
    };
    /**
     * Three ids. Dropping the middle one gives STYLEABLE_57, so 16842961 is at index 2 here but at
     * index 1 there.
     */
    public static final int STYLEABLE_56[] = {
            16842755, 16842960, 16842961
    };
    public static final int STYLEABLE_57[] = {
            16842755, 16842961
    };
    public static final int STYLEABLE_58[] = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int STYLEABLE_59[] = {
            16843173, 16844052
    };
    public static final int STYLEABLE_60[] = {
            2130968647, 2130968742, 2130968767, 2130969052, 2130969125, 2130969439, 2130969440, 2130969441,
            2130969442, 2130969805, 2130969912, 2130969913, 2130969915, 2130970362
    };
    public static final int STYLEABLE_61[] = {
            2130969634, 2130969635, 2130969636, 2130969807, 2130969809, 2130969810, 2130969812, 2130969814
    };
    public static final int STYLEABLE_62[] = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969133, 2130969368, 2130969770, 2130969772, 2130970309, 2130970311,
            2130970313
    };
    /**
     * 21 entries whose first 16 match STYLEABLE_65 slot for slot. From index 16 on they differ:
     * 2130970364 here against 2130970363 there.
     */
    public static final int STYLEABLE_63[] = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969133, 2130969368, 2130969770, 2130969772, 2130970311, 2130970313, 2130970364,
            2130970365, 2130970366, 2130970367, 2130970368
    };
    public static final int STYLEABLE_64[] = {
            2130969133, 2130969193, 2130969368, 2130969501, 2130969772, 2130969824, 2130969827, 2130969828,
            2130969829, 2130969830, 2130970004, 2130970311
    };
    /**
     * Also 21 entries. Indices 16 to 20 run from 2130970363 to 2130970367, one step below the
     * matching slots of STYLEABLE_63.
     */
    public static final int STYLEABLE_65[] = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969133, 2130969368, 2130969770, 2130969772, 2130970311, 2130970313, 2130970363,
            2130970364, 2130970365, 2130970366, 2130970367
    };
    public static final int STYLEABLE_66[] = {
            2130969368, 2130969772, 2130969773, 2130969774, 2130969795, 2130969797, 2130969798, 2130970315,
            2130970316, 2130970317, 2130970349, 2130970350, 2130970351
    };
    /**
     * 76 entries: 9 low ids at indices 0 to 8 and 67 high ids at 9 to 75. The largest index
     * constant, 73, is therefore the third-last slot.
     */
    public static final int STYLEABLE_67[] = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968720, 2130968721, 2130968722, 2130968862, 2130969031, 2130969032, 2130969395, 2130969526,
            2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
            2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542,
            2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550,
            2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
            2130969559, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567,
            2130969568, 2130969569, 2130969570, 2130969571, 2130969573, 2130969574, 2130969578, 2130969579,
            2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969587, 2130969598, 2130969689,
            2130969695, 2130969719, 2130969723
    };
    public static final int STYLEABLE_68[] = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969176, 2130969184, 2130969696, 2130969973
    };
    public static final int STYLEABLE_69[] = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int STYLEABLE_70[] = {
            2130969444, 2130969448, 2130970305
    };
    public static final int STYLEABLE_71[] = {
            16843436, 16843437
    };
    public static final int STYLEABLE_72[] = {
            2130968682, 2130968683, 2130968684, 2130968685, 2130968689
    };
    public static final int STYLEABLE_73[] = {
            2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642
    };
    public static final int STYLEABLE_74[] = {
            16843296, 16843916, 2130969207, 2130969996, 2130969997, 2130969998, 2130969999
    };
    public static final int STYLEABLE_75[] = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968689, 2130968690, 2130969065,
            2130969217, 2130969424, 2130969426, 2130969427, 2130969428, 2130969431, 2130969432, 2130969910,
            2130969952, 2130969960, 2130970055, 2130970056, 2130970238
    };
    public static final int STYLEABLE_76[] = {
            16842766, 2130968868, 2130969948, 2130970003
    };
    public static final int STYLEABLE_77[] = {
            16843277, 2130968689, 2130969147, 2130969148, 2130969149, 2130969150, 2130969787, 2130969885,
            2130970384, 2130970385, 2130970386
    };
    public static final int STYLEABLE_78[] = {
            16843191, 16843192, 16843193, 16843194, 2130969468, 2130969481, 2130969482, 2130969489,
            2130969490, 2130969495
    };
    public static final int STYLEABLE_79[] = {
            16843237, 2130968796, 2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130969910,
            2130969952, 2130969960, 2130970045, 2130970055, 2130970056
    };
    public static final int STYLEABLE_80[] = {
            16843015, 2130968774, 2130968776, 2130968778, 2130968779, 2130968784, 2130968860, 2130968877,
            2130969241, 2130969248, 2130970336
    };
    public static final int STYLEABLE_81[] = {
            2130970046, 2130970047
    };
    public static final int STYLEABLE_82[] = {
            2130969177, 2130969182, 2130969183, 2130969186, 2130969510
    };
    public static final int STYLEABLE_83[] = {
            2130968784, 2130970336
    };
    /**
     * These two ids also close several other arrays at different slots, for example indices 7 and
     * 8 of STYLEABLE_117 and indices 6 and 7 of STYLEABLE_118.
     */
    public static final int STYLEABLE_84[] = {
            2130969952, 2130969960
    };
    public static final int STYLEABLE_85[] = {
            2130970197, 2130970198, 2130970199, 2130970200, 2130970300, 2130970301, 2130970302
    };
    /**
     * Differs from STYLEABLE_87 only at index 0 (16843958 against 16842804). Indices 1 and 2 read
     * the same ids from both arrays.
     */
    public static final int STYLEABLE_86[] = {
            16843958, 16844159, 2130969604
    };
    public static final int STYLEABLE_87[] = {
            16842804, 16844159, 2130969604
    };
    public static final int STYLEABLE_88[] = {
            2130968689, 2130968925, 2130969502
    };
    public static final int STYLEABLE_89[] = {
            2130969627, 2130969629, 2130969780, 2130970065, 2130970223
    };
    public static final int STYLEABLE_90[] = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int STYLEABLE_91[] = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968598, 2130968618, 2130968620, 2130968646, 2130969037,
            2130969431, 2130969432, 2130969793, 2130969968, 2130970246
    };
    public static final int STYLEABLE_92[] = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969868, 2130970058
    };
    public static final int STYLEABLE_93[] = {
            2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729
    };
    public static final int STYLEABLE_94[] = {
            2130968651, 2130968654, 2130969193, 2130969769, 2130969771, 2130969824, 2130969877, 2130969878,
            2130969879, 2130970311
    };
    public static final int STYLEABLE_95[] = {
            2130969796, 2130969799
    };
    public static final int STYLEABLE_96[] = {
            2130968660, 2130969130, 2130969517, 2130969730, 2130969770, 2130969976
    };
    public static final int STYLEABLE_97[] = {
            2130969151, 2130969518
    };
    public static final int STYLEABLE_98[] = {
            2130970123, 2130970124, 2130970125
    };
    public static final int STYLEABLE_99[] = {
            16843093, 16843097, 16843173, 2130969633, 2130969952
    };
    public static final int STYLEABLE_100[] = {
            2130968621, 2130968689, 2130969217, 2130969466, 2130969467, 2130969472, 2130969473, 2130969478,
            2130969479, 2130969480, 2130969492, 2130969493, 2130969494, 2130969495, 2130969507, 2130969713
    };
    public static final int STYLEABLE_101[] = {
            2130969399, 2130969476, 2130969715, 2130969807, 2130969812, 2130969814, 2130969952, 2130969960
    };
    /**
     * 36 entries, indices 0 to 35: four low ids first, then 32 high ids.
     */
    public static final int STYLEABLE_102[] = {
            16842931, 16842964, 16842973, 16843039, 2130968751, 2130969182, 2130969183, 2130969205,
            2130969217, 2130969399, 2130969467, 2130969469, 2130969471, 2130969472, 2130969473, 2130969475,
            2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487,
            2130969491, 2130969493, 2130969495, 2130969496, 2130969713, 2130969952, 2130969960, 2130970059,
            2130970060, 2130970061, 2130970062, 2130970248
    };
    public static final int STYLEABLE_103[] = {
            2130968920, 2130970121
    };
    public static final int STYLEABLE_104[] = {
            2130968668, 2130969189, 2130969190, 2130969191, 2130969603, 2130969685, 2130969694, 2130969775,
            2130969785, 2130969801, 2130969911, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028,
            2130970250, 2130970251, 2130970252
    };
    public static final int STYLEABLE_105[] = {
            16843126, 16843465, 2130969804
    };
    public static final int STYLEABLE_106[] = {
            2130970042
    };
    public static final int STYLEABLE_107[] = {
            16842972, 16843551, 2130969560, 2130969770, 2130970353
    };
    public static final int STYLEABLE_108[] = {
            2130969665
    };
    public static final int STYLEABLE_109[] = {
            2130969721, 2130970341
    };
    public static final int STYLEABLE_110[] = {
            2130969806, 2130969813
    };
    public static final int STYLEABLE_111[] = {
            16842948, 16842987, 16842993, 2130969288, 2130969289, 2130969290, 2130969301, 2130969302,
            2130969519, 2130969907, 2130970011, 2130970030
    };
    public static final int STYLEABLE_112[] = {
            2130969455
    };
    public static final int STYLEABLE_113[] = {
            2130968736
    };
    public static final int STYLEABLE_114[] = {
            16842804, 16843087, 16843088, 2130968689, 2130969153, 2130969156, 2130969217, 2130969365,
            2130969408, 2130969780, 2130970055, 2130970056, 2130970221
    };
    /**
     * 29 entries, so it has the same index range, 0 to 28, as STYLEABLE_1, even though the ids
     * differ.
     */
    public static final int STYLEABLE_115[] = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968652, 2130968653,
            2130968671, 2130968679, 2130968689, 2130968927, 2130969024, 2130969155, 2130969378, 2130969399,
            2130969408, 2130969433, 2130969516, 2130969880, 2130969881, 2130969931, 2130969932, 2130969933,
            2130970063, 2130970074, 2130970335, 2130970354
    };
    public static final int STYLEABLE_116[] = {
            2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070
    };
    /**
     * 11 entries. The first seven form the unbroken run 2130969044 to 2130969050, so index i (0 to
     * 6) holds 2130969044 + i.
     */
    public static final int STYLEABLE_117[] = {
            2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969952,
            2130969960, 2130970055, 2130970056
    };
    public static final int STYLEABLE_118[] = {
            16843039, 16843040, 16843840, 2130968689, 2130968731, 2130969058, 2130969952, 2130969960
    };
    /**
     * 30 entries. The last id, 2130970305, is also the last entry of STYLEABLE_70, at index 29
     * here and at index 2 there.
     */
    public static final int STYLEABLE_119[] = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969396, 2130969397, 2130969505, 2130969506,
            2130969722, 2130970194, 2130970195, 2130970196, 2130970201, 2130970202, 2130970203, 2130970207,
            2130970208, 2130970209, 2130970210, 2130970211, 2130970215, 2130970216, 2130970217, 2130970296,
            2130970297, 2130970298, 2130970303, 2130970304, 2130970305
    };
    public static final int STYLEABLE_120[] = {
            2130970006, 2130970007, 2130970008
    };
    public static final int STYLEABLE_121[] = {
            16843039, 2130968619, 2130968657, 2130968686, 2130968689, 2130968690, 2130969217, 2130969686,
            2130969952, 2130969960
    };
    public static final int STYLEABLE_122[] = {
            16842930, 16843126, 16843131, 16843362, 2130969851
    };
    public static final int STYLEABLE_123[] = {
            16842960, 2130969033
    };
    /**
     * Same contents as STYLEABLE_8 but a separate array, so changing an element of one leaves the
     * other as it was.
     */
    public static final int STYLEABLE_124[] = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int STYLEABLE_125[] = {
            16843161
    };
    public static final int STYLEABLE_126[] = {
            2130969157
    };
    public static final int STYLEABLE_127[] = {
            16843044, 16843045, 16843074, 2130969978, 2130970023, 2130970080, 2130970081, 2130970085,
            2130970204, 2130970205, 2130970206, 2130970295, 2130970307, 2130970308
    };
    /**
     * The one id here is also the last entry of STYLEABLE_80 (index 10) and of STYLEABLE_83 (index
     * 1).
     */
    public static final int STYLEABLE_128[] = {
            2130970336
    };
    public static final int STYLEABLE_129[] = {
            16842754, 16842994, 16843087
    };
    public static final int STYLEABLE_130[] = {
            2130970088, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097,
            2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105,
            2130970106, 2130970107, 2130970108, 2130970110, 2130970111, 2130970112, 2130970114, 2130970115,
            2130970117, 2130970118, 2130970119
    };
    public static final int STYLEABLE_131[] = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969346, 2130969356, 2130970126, 2130970181
    };
    public static final int STYLEABLE_132[] = {
            2130970176
    };
    /**
     * 74 entries (7 low, then 67 high), indices 0 to 73. It is the shortest array that still
     * accepts every index constant.
     */
    public static final int STYLEABLE_133[] = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968756, 2130968757,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
            2130968766, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969131,
            2130969132, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969249,
            2130969250, 2130969254, 2130969402, 2130969403, 2130969404, 2130969405, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969835,
            2130969836, 2130969837, 2130969865, 2130969866, 2130969867, 2130969952, 2130969960, 2130970034,
            2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970071, 2130970072,
            2130970073
    };
    public static final int STYLEABLE_134[] = {
            16842804, 2130969235, 2130969236
    };
    /**
     * 30 entries, the same length as STYLEABLE_119, so index values up to 29 fit both arrays.
     */
    public static final int STYLEABLE_135[] = {
            16842927, 16843072, 2130968775, 2130968935, 2130968936, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969626, 2130969628, 2130969687, 2130969713, 2130969778,
            2130969779, 2130969851, 2130970064, 2130970066, 2130970067, 2130970222, 2130970226, 2130970227,
            2130970228, 2130970229, 2130970230, 2130970231, 2130970234, 2130970235
    };
    public static final int STYLEABLE_136[] = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968689, 2130969974
    };
    public static final int STYLEABLE_137[] = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970309
    };
    public static final int STYLEABLE_138[] = {
            16842960, 2130968677, 2130969029, 2130969030, 2130969211, 2130969518, 2130969767, 2130969824,
            2130970031, 2130970310, 2130970312
    };
    public static final int STYLEABLE_139[] = {
            2130969033, 2130969895, 2130969896, 2130969897, 2130969898
    };
    public static final int STYLEABLE_140[] = {
            16842752, 16842970, 2130969808, 2130969811, 2130970192
    };
    public static final int STYLEABLE_141[] = {
            16842964, 2130968689, 2130968690
    };
    /**
     * 16842948 is index 0 of STYLEABLE_39, 40, 42, 67 and 111, but index 1 of STYLEABLE_68, where
     * 16842927 comes first.
     */
    public static final int STYLEABLE_142[] = {
            16842948
    };
    /**
     * Last array. 16842960 at index 0 is also the first entry of STYLEABLE_9 and STYLEABLE_123,
     * but the second entry of STYLEABLE_56.
     */
    public static final int STYLEABLE_143[] = {
            16842960, 16842994, 16842995
    };
}
