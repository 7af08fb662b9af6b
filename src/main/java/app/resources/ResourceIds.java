/*
 * Pure data: a long series of int constants whose values run from 0 to 66, then int arrays whose
 * elements all sit in one of two numeric bands, one from about 16,842,700 to 16,844,400 and one
 * from about 2,130,903,000 to 2,130,904,400. The class has no methods, so nothing in it ties a
 * given constant to a given array. Every non-empty array lists its values in strictly rising
 * order, so any low-band values come first. Two arrays are empty, one pair holds identical
 * contents, and several short arrays repeat values found inside longer ones, often at a different
 * position.
 */
package app.resources;

/**
 * Styleable attribute id arrays and the attribute indices into them.
 */
public final class ResourceIds {

	/**
	 * Each int field is a constant variable in the Java sense (static, final, primitive, constant
	 * initializer). javac therefore copies its value straight into every class that names it, and
	 * such reads neither load nor initialise this class. A changed value reaches other classes
	 * only once they are recompiled. As an array position the value is zero-based: 5 selects the
	 * sixth element and needs an array of length 6 or more, otherwise the read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int resA0 = 5;
	public static final int resA1 = 31;
	public static final int resA2 = 22;
	/**
	 * Values repeat freely across fields. The trailing-4 fields start at 0 here and climb to 2 at
	 * resC4. resE4 then falls back to 1, and the run climbs again to 4 at resH4 and 6 at resI4,
	 * skipping 5. Later resN4 restarts at 0. A number alone therefore never shows which field
	 * supplied it.
	 */
	public static final int resA4 = 0;
	public static final int resA6 = 8;
	public static final int resA7 = 0;
	public static final int resA8 = 20;
	public static final int resA9 = 1;
	/**
	 * This field opens the longest rising run in the class. The res-capital-a fields go 37, 38, 39
	 * up to 56 at resTa, jump to 59 at resUa and reach 64 at resZa. resab and resbb continue with
	 * 65 and 66, the largest value of any int field. No field in that run holds 57 or 58.
	 */
	public static final int resAa = 37;
	public static final int resB0 = 6;
	public static final int resB1 = 32;
	public static final int resB2 = 23;
	public static final int resB4 = 1;
	public static final int resB5 = 0;
	public static final int resB6 = 9;
	public static final int resB8 = 21;
	public static final int resB9 = 2;
	public static final int resBa = 38;
	public static final int resC0 = 7;
	public static final int resC1 = 33;
	public static final int resC4 = 2;
	public static final int resC5 = 1;
	public static final int resC6 = 10;
	public static final int resC7 = 0;
	public static final int resC9 = 3;
	public static final int resCa = 39;
	public static final int resD0 = 8;
	public static final int resD1 = 34;
	public static final int resD2 = 0;
	public static final int resD6 = 11;
	public static final int resD7 = 1;
	public static final int resD9 = 4;
	public static final int resDa = 40;
	public static final int resE0 = 9;
	public static final int resE1 = 35;
	public static final int resE2 = 1;
	public static final int resE4 = 1;
	public static final int resE5 = 0;
	public static final int resE6 = 12;
	public static final int resE8 = 0;
	public static final int resE9 = 5;
	public static final int resEa = 41;
	/**
	 * The fields with a single capital after res form a gap-free run from 0 here through 11 at
	 * resQ, one per letter. There is no resR field. A second such run starts again at 1 with resS
	 * and ends at 8 with resZ.
	 */
	public static final int resF = 0;
	public static final int resF0 = 10;
	public static final int resF1 = 36;
	public static final int resF4 = 2;
	public static final int resF5 = 1;
	public static final int resF6 = 13;
	public static final int resF8 = 1;
	public static final int resF9 = 6;
	public static final int resFa = 42;
	public static final int resG = 1;
	public static final int resG0 = 11;
	public static final int resG1 = 37;
	public static final int resG3 = 3;
	public static final int resG4 = 3;
	public static final int resG8 = 2;
	public static final int resG9 = 7;
	public static final int resGa = 43;
	public static final int resH = 2;
	public static final int resH0 = 12;
	/**
	 * The trailing-1 capital run climbs from 31 at resA1 to 37 at resG1. Here it skips 38, and it
	 * continues to 41 at resJ1. resL1 then restarts at 0. The value 37 is shared with resAa,
	 * another case of two names holding one value.
	 */
	public static final int resH1 = 39;
	public static final int resH3 = 4;
	public static final int resH4 = 4;
	/**
	 * resH5, resH6 and resH7 all hold 0, as do resA4, resF and many others. A zero position
	 * selects the first element, so it is in range for every non-empty array and out of range only
	 * for a zero-length one.
	 */
	public static final int resH5 = 0;
	public static final int resH6 = 0;
	public static final int resH7 = 0;
	public static final int resH8 = 3;
	public static final int resH9 = 8;
	public static final int resHa = 44;
	public static final int resI = 3;
	public static final int resI0 = 13;
	public static final int resI1 = 40;
	public static final int resI3 = 5;
	public static final int resI4 = 6;
	public static final int resI5 = 1;
	public static final int resI6 = 1;
	public static final int resI8 = 4;
	public static final int resI9 = 9;
	public static final int resIa = 45;
	public static final int resJ = 4;
	public static final int resJ0 = 14;
	public static final int resJ1 = 41;
	public static final int resJ4 = 7;
	public static final int resJ5 = 2;
	public static final int resJ6 = 2;
	public static final int resJ7 = 0;
	public static final int resJ8 = 5;
	public static final int resJ9 = 10;
	public static final int resJa = 46;
	public static final int resK = 5;
	public static final int resK0 = 15;
	public static final int resK4 = 8;
	public static final int resK5 = 3;
	public static final int resK6 = 3;
	public static final int resK8 = 6;
	/**
	 * The trailing-9 capital run goes from 1 at resA9 up to 10 at resJ9. It then skips 11 here and
	 * 13 at resL9, which holds 14. No resM9 or resO9 field exists, and resN9 and resP9 both
	 * restart at 0.
	 */
	public static final int resK9 = 12;
	public static final int resKa = 47;
	public static final int resL = 6;
	public static final int resL0 = 16;
	public static final int resL1 = 0;
	public static final int resL4 = 9;
	public static final int resL5 = 4;
	public static final int resL6 = 4;
	public static final int resL8 = 7;
	public static final int resL9 = 14;
	public static final int resLa = 48;
	public static final int resM = 7;
	public static final int resM0 = 17;
	public static final int resM1 = 1;
	public static final int resM5 = 5;
	public static final int resM7 = 0;
	public static final int resM8 = 8;
	public static final int resMa = 49;
	public static final int resN = 8;
	public static final int resN0 = 18;
	public static final int resN1 = 2;
	public static final int resN4 = 0;
	public static final int resN6 = 0;
	public static final int resN7 = 1;
	public static final int resN8 = 9;
	public static final int resN9 = 0;
	public static final int resNa = 50;
	public static final int resO = 9;
	public static final int resO0 = 19;
	public static final int resO1 = 3;
	public static final int resO4 = 1;
	public static final int resO5 = 0;
	public static final int resO6 = 1;
	public static final int resO7 = 2;
	public static final int resOa = 51;
	public static final int resP = 10;
	public static final int resP0 = 20;
	public static final int resP1 = 4;
	public static final int resP4 = 2;
	public static final int resP5 = 1;
	public static final int resP6 = 2;
	public static final int resP7 = 3;
	public static final int resP9 = 0;
	public static final int resPa = 52;
	public static final int resQ = 11;
	public static final int resQ1 = 5;
	public static final int resQ4 = 3;
	public static final int resQ5 = 2;
	public static final int resQ6 = 3;
	public static final int resQ7 = 4;
	public static final int resQ9 = 1;
	public static final int resQa = 53;
	public static final int resR1 = 6;
	public static final int resR2 = 0;
	public static final int resR4 = 4;
	public static final int resR6 = 4;
	public static final int resR7 = 5;
	public static final int resR9 = 2;
	public static final int resRa = 54;
	public static final int resS = 1;
	public static final int resS2 = 2;
	public static final int resS3 = 0;
	public static final int resS4 = 5;
	public static final int resS5 = 0;
	public static final int resS6 = 5;
	public static final int resS7 = 6;
	public static final int resS9 = 3;
	public static final int resSa = 55;
	public static final int resT = 2;
	public static final int resT0 = 3;
	public static final int resT1 = 0;
	public static final int resT2 = 3;
	public static final int resT3 = 1;
	public static final int resT4 = 6;
	public static final int resT5 = 1;
	public static final int resT6 = 6;
	public static final int resT7 = 7;
	public static final int resT9 = 4;
	public static final int resTa = 56;
	public static final int resU = 3;
	public static final int resU1 = 1;
	public static final int resU2 = 4;
	public static final int resU4 = 7;
	public static final int resU5 = 2;
	public static final int resU6 = 7;
	public static final int resU7 = 8;
	public static final int resU9 = 5;
	public static final int resUa = 59;
	public static final int resV = 4;
	public static final int resV1 = 2;
	public static final int resV2 = 5;
	public static final int resV4 = 8;
	public static final int resV6 = 8;
	public static final int resV7 = 9;
	public static final int resV8 = 0;
	public static final int resV9 = 6;
	public static final int resVa = 60;
	public static final int resW = 5;
	/**
	 * After resP0 reaches 20, the trailing-0 capital fields restart here at 0. resX0 is 1, but
	 * resY0 jumps to 3 and resZ0 is 4, so no capital-letter field in this short run holds 2.
	 */
	public static final int resW0 = 0;
	public static final int resW4 = 9;
	public static final int resW6 = 9;
	public static final int resW9 = 7;
	public static final int resWa = 61;
	public static final int resX = 6;
	public static final int resX0 = 1;
	public static final int resX1 = 0;
	public static final int resX2 = 0;
	public static final int resX5 = 0;
	public static final int resX6 = 10;
	public static final int resX7 = 0;
	public static final int resX9 = 8;
	public static final int resXa = 62;
	public static final int resY = 7;
	public static final int resY0 = 3;
	public static final int resY1 = 1;
	public static final int resY2 = 1;
	public static final int resY3 = 0;
	public static final int resY4 = 0;
	public static final int resY5 = 1;
	public static final int resY6 = 11;
	public static final int resY7 = 1;
	public static final int resY8 = 0;
	public static final int resY9 = 9;
	public static final int resYa = 63;
	public static final int resZ = 8;
	public static final int resZ0 = 4;
	public static final int resZ3 = 1;
	public static final int resZ4 = 1;
	public static final int resZ5 = 2;
	public static final int resZ6 = 12;
	public static final int resZ7 = 2;
	public static final int resZ8 = 1;
	public static final int resZ9 = 10;
	public static final int resZa = 64;
	/**
	 * From 5 here, the lowercase trailing-1 fields rise by one per letter to 30 at resz1. resA1
	 * continues at 31 and the run reaches 37 at resG1. Those 33 fields cover every value from 5 to
	 * 37 exactly once.
	 */
	public static final int resa1 = 5;
	public static final int resa2 = 0;
	public static final int resa3 = 0;
	public static final int resa4 = 2;
	public static final int resa5 = 2;
	public static final int resa6 = 3;
	public static final int resa7 = 13;
	public static final int resa8 = 3;
	public static final int resa9 = 2;
	public static final int resaa = 11;
	public static final int resab = 65;
	public static final int resb0 = 0;
	public static final int resb1 = 6;
	public static final int resb2 = 1;
	public static final int resb3 = 1;
	public static final int resb4 = 3;
	public static final int resb5 = 3;
	public static final int resb6 = 4;
	public static final int resb7 = 14;
	public static final int resb8 = 4;
	public static final int resb9 = 3;
	public static final int resba = 12;
	public static final int resbb = 66;
	public static final int resc0 = 1;
	public static final int resc1 = 7;
	public static final int resc2 = 2;
	public static final int resc3 = 2;
	public static final int resc4 = 4;
	public static final int resc5 = 4;
	public static final int resc7 = 15;
	public static final int resc8 = 5;
	public static final int resc9 = 4;
	public static final int resca = 13;
	public static final int resd0 = 2;
	public static final int resd1 = 8;
	public static final int resd3 = 3;
	public static final int resd4 = 5;
	public static final int resd5 = 5;
	public static final int resd7 = 16;
	public static final int resd8 = 6;
	public static final int resd9 = 5;
	public static final int resda = 14;
	public static final int resdb = 0;
	public static final int rese0 = 3;
	public static final int rese1 = 9;
	public static final int rese2 = 0;
	public static final int rese3 = 4;
	public static final int rese5 = 6;
	public static final int rese7 = 17;
	public static final int rese8 = 9;
	public static final int rese9 = 6;
	public static final int resea = 15;
	public static final int reseb = 1;
	public static final int resf0 = 4;
	public static final int resf1 = 10;
	public static final int resf2 = 1;
	public static final int resf3 = 5;
	public static final int resf4 = 0;
	public static final int resf5 = 7;
	public static final int resf7 = 18;
	public static final int resf8 = 10;
	public static final int resf9 = 7;
	public static final int resfa = 16;
	public static final int resfb = 2;
	public static final int resg0 = 5;
	public static final int resg1 = 11;
	public static final int resg2 = 2;
	public static final int resg3 = 6;
	public static final int resg4 = 1;
	/**
	 * The lowercase trailing-5 run rises from 2 at resa5 to 7 at resf5. This field then jumps to
	 * 11 and resh5 to 12, leaving 8 to 10 unused in the run. resj5 restarts at 0.
	 */
	public static final int resg5 = 11;
	public static final int resg7 = 19;
	public static final int resg9 = 8;
	public static final int resga = 17;
	public static final int resh0 = 6;
	public static final int resh1 = 12;
	public static final int resh2 = 3;
	public static final int resh3 = 7;
	public static final int resh4 = 2;
	public static final int resh5 = 12;
	public static final int resh7 = 20;
	public static final int resh8 = 0;
	public static final int resh9 = 9;
	public static final int resha = 18;
	public static final int resi0 = 7;
	public static final int resi1 = 13;
	public static final int resi2 = 4;
	public static final int resi3 = 8;
	public static final int resi4 = 3;
	public static final int resi7 = 21;
	public static final int resi8 = 2;
	public static final int resi9 = 10;
	public static final int resia = 19;
	public static final int resib = 0;
	public static final int resj0 = 8;
	public static final int resj1 = 14;
	public static final int resj2 = 5;
	public static final int resj3 = 9;
	public static final int resj4 = 4;
	public static final int resj5 = 0;
	public static final int resj7 = 22;
	public static final int resj8 = 3;
	public static final int resj9 = 11;
	public static final int resja = 20;
	public static final int resjb = 1;
	public static final int resk0 = 9;
	public static final int resk1 = 15;
	public static final int resk2 = 6;
	public static final int resk3 = 10;
	public static final int resk4 = 5;
	public static final int resk5 = 1;
	public static final int resk7 = 23;
	public static final int resk8 = 4;
	public static final int resk9 = 12;
	public static final int reska = 21;
	public static final int reskb = 2;
	/**
	 * A further single-letter run starts here and goes from 0 to 7 at ress, one per letter.
	 * Another short one, resv, resw and resx, holds 0, 1 and 2.
	 */
	public static final int resl = 0;
	public static final int resl0 = 10;
	public static final int resl1 = 16;
	public static final int resl2 = 7;
	public static final int resl3 = 11;
	public static final int resl4 = 6;
	public static final int resl5 = 2;
	public static final int resl7 = 24;
	public static final int resl8 = 5;
	public static final int resl9 = 13;
	public static final int resla = 22;
	public static final int reslb = 3;
	public static final int resm = 1;
	public static final int resm0 = 11;
	public static final int resm1 = 17;
	public static final int resm2 = 8;
	public static final int resm3 = 12;
	public static final int resm4 = 7;
	public static final int resm5 = 3;
	public static final int resm6 = 0;
	public static final int resm7 = 25;
	public static final int resm8 = 6;
	public static final int resm9 = 14;
	public static final int resma = 23;
	public static final int resmb = 4;
	public static final int resn = 2;
	public static final int resn0 = 12;
	public static final int resn1 = 18;
	public static final int resn2 = 9;
	public static final int resn3 = 15;
	public static final int resn4 = 8;
	public static final int resn5 = 4;
	public static final int resn6 = 1;
	public static final int resn7 = 26;
	public static final int resn8 = 7;
	public static final int resn9 = 15;
	public static final int resna = 24;
	public static final int resnb = 5;
	public static final int reso = 3;
	public static final int reso0 = 13;
	public static final int reso1 = 19;
	public static final int reso2 = 10;
	public static final int reso3 = 16;
	public static final int reso4 = 9;
	public static final int reso5 = 6;
	public static final int reso6 = 2;
	public static final int reso7 = 27;
	public static final int reso8 = 8;
	public static final int reso9 = 16;
	public static final int resoa = 25;
	public static final int resob = 6;
	public static final int resp = 4;
	public static final int resp0 = 14;
	public static final int resp1 = 20;
	public static final int resp2 = 11;
	public static final int resp4 = 10;
	public static final int resp5 = 7;
	public static final int resp6 = 3;
	/**
	 * The lowercase trailing-7 run goes from 13 at resa7 up to 27 at reso7. It skips 28 and 29
	 * here, then continues one per letter to 34 at rest7.
	 */
	public static final int resp7 = 30;
	public static final int resp8 = 9;
	public static final int resp9 = 17;
	public static final int respa = 26;
	public static final int respb = 7;
	public static final int resq = 5;
	public static final int resq0 = 15;
	public static final int resq1 = 21;
	public static final int resq2 = 12;
	public static final int resq3 = 0;
	public static final int resq4 = 11;
	public static final int resq5 = 8;
	public static final int resq6 = 4;
	public static final int resq7 = 31;
	public static final int resq8 = 10;
	public static final int resq9 = 18;
	public static final int resqa = 27;
	public static final int resr = 6;
	public static final int resr1 = 22;
	public static final int resr2 = 13;
	public static final int resr4 = 12;
	public static final int resr5 = 9;
	public static final int resr7 = 32;
	public static final int resr8 = 11;
	public static final int resr9 = 19;
	public static final int resra = 28;
	public static final int ress = 7;
	public static final int ress0 = 0;
	public static final int ress1 = 23;
	public static final int ress2 = 14;
	public static final int ress3 = 0;
	public static final int ress4 = 13;
	public static final int ress5 = 10;
	public static final int ress6 = 0;
	public static final int ress7 = 33;
	public static final int ress8 = 12;
	public static final int ress9 = 20;
	public static final int ressa = 29;
	public static final int rest0 = 1;
	public static final int rest1 = 24;
	public static final int rest2 = 15;
	public static final int rest3 = 1;
	public static final int rest4 = 14;
	public static final int rest6 = 1;
	public static final int rest7 = 34;
	public static final int rest8 = 13;
	public static final int rest9 = 21;
	public static final int resta = 30;
	public static final int resu1 = 25;
	public static final int resu2 = 16;
	public static final int resu4 = 15;
	public static final int resu6 = 2;
	public static final int resu8 = 14;
	public static final int resu9 = 22;
	public static final int resua = 31;
	public static final int resv = 0;
	public static final int resv0 = 0;
	public static final int resv1 = 26;
	public static final int resv2 = 17;
	public static final int resv4 = 16;
	public static final int resv5 = 0;
	public static final int resv6 = 3;
	public static final int resv8 = 15;
	public static final int resv9 = 23;
	public static final int resva = 32;
	public static final int resw = 1;
	public static final int resw0 = 1;
	public static final int resw1 = 27;
	public static final int resw2 = 18;
	/**
	 * The lowercase trailing-4 run jumps here from 16 at resv4 to 19, skipping 17 and 18. It then
	 * continues to 21 at resy4.
	 */
	public static final int resw4 = 19;
	public static final int resw5 = 1;
	public static final int resw6 = 4;
	public static final int resw8 = 16;
	public static final int resw9 = 24;
	public static final int reswa = 33;
	public static final int resx = 2;
	public static final int resx0 = 2;
	public static final int resx1 = 28;
	public static final int resx2 = 19;
	public static final int resx3 = 0;
	public static final int resx4 = 20;
	public static final int resx5 = 2;
	public static final int resx6 = 5;
	public static final int resx8 = 17;
	public static final int resx9 = 25;
	public static final int resxa = 34;
	public static final int resy0 = 3;
	public static final int resy1 = 29;
	public static final int resy2 = 20;
	public static final int resy3 = 1;
	public static final int resy4 = 21;
	public static final int resy5 = 3;
	public static final int resy6 = 6;
	public static final int resy8 = 18;
	public static final int resya = 35;
	public static final int resz0 = 4;
	public static final int resz1 = 30;
	public static final int resz2 = 21;
	public static final int resz3 = 2;
	public static final int resz5 = 4;
	public static final int resz6 = 7;
	public static final int resz8 = 19;
	/**
	 * This is the last int constant. The lowercase trailing-9 run before it reaches 25 at resx9,
	 * and there is no resy9. The restart to 0 here follows a gap in the names as well as in the
	 * values.
	 */
	public static final int resz9 = 0;
	public static final int resza = 36;

	/**
	 * 29 high-band values, so valid positions are 0 to 28. Position 12 holds 2130903442, the lone
	 * value of arrP2. That value also sits at position 3 of arrk and position 1 of arra0, so a
	 * position that holds for one array tells nothing about another.
	 */
	public static final int[] arra = {
			2130903112, 2130903119, 2130903120, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344,
			2130903345, 2130903383, 2130903408, 2130903409, 2130903442, 2130903562, 2130903569, 2130903575,
			2130903576, 2130903580, 2130903600, 2130903624, 2130903747, 2130903873, 2130903927, 2130903945,
			2130903946, 2130904077, 2130904081, 2130904217, 2130904231
	};
	/**
	 * A single element, so 0 is the only valid position. Its value 16842931 is also position 0 of
	 * arrM2, arrQ3 and arrM6. Each initializer builds its own array, so writing into one of these
	 * leaves the others unchanged.
	 */
	public static final int[] arrb = {
			16842931
	};
	/**
	 * Its single value 16843071 is also position 0 of arrS0 and appears inside arrH2, arrI2, arrO9
	 * and others.
	 */
	public static final int[] arrc = {
			16843071
	};
	/**
	 * Zero-length: a for-each loop over it runs no iterations, and reading position 0 or any other
	 * throws ArrayIndexOutOfBoundsException. arry is built the same way but is a distinct object,
	 * so arrd == arry is false while Arrays.equals(arrd, arry) is true.
	 */
	public static final int[] arrd = new int[0];

	/**
	 * Five of its six values also occur in arra, in the same relative order. Only 2130903262 is
	 * absent there.
	 */
	public static final int[] arre = {
			2130903112, 2130903119, 2130903262, 2130903562, 2130904081, 2130904231
	};
	public static final int[] arrf = {
			2130903470, 2130903606
	};
	/**
	 * Eight values, positions 0 to 7. The first, 16842994, is low-band and also appears in arrW8
	 * and arrwb. The rest are high-band.
	 */
	public static final int[] arrg = {
			16842994, 2130903175, 2130903178, 2130903736, 2130903737, 2130903869, 2130904018, 2130904024
	};
	/**
	 * Holds the same six values, in the same order, as arrQ8. The two initializers still build two
	 * separate arrays: arrh == arrQ8 is false, Arrays.equals gives true, and a write to one leaves
	 * the other untouched.
	 */
	public static final int[] arrh = {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	/**
	 * 16843161 at position 1 is the lone value of arrR8 and position 0 of arrj, so the same value
	 * sits at three different positions across three arrays.
	 */
	public static final int[] arri = {
			16842960, 16843161
	};
	public static final int[] arrj = {
			16843161, 16843849, 16843850, 16843851
	};
	public static final int[] arrk = {
			16842964, 16843919, 16844096, 2130903442, 2130903471, 2130903726, 2130903727, 2130904066
	};
	/**
	 * Two adjacent pairs, 2130904057 and 2130904058 at positions 0 and 1, then 2130904062 and
	 * 2130904063 at 2 and 3.
	 */
	public static final int[] arrt = {
			2130904057, 2130904058, 2130904062, 2130904063
	};
	public static final int[] arru = {
			2130903722, 2130903723, 2130903724
	};
	/**
	 * A second zero-length array; it behaves exactly as described for arrd.
	 */
	public static final int[] arry = new int[0];
	/**
	 * Each array is sorted ascending, so java.util.Arrays.binarySearch finds contained values
	 * correctly; here 2130904215 gives 2. Inserting a new value anywhere but the end shifts every
	 * later element up one position.
	 */
	public static final int[] arrz = {
			16843033, 2130904048, 2130904215, 2130904216
	};
	public static final int[] arrA = {
			16843074, 2130904210, 2130904211, 2130904212
	};
	/**
	 * Seven values, all low-band, as is also the case for arrh, arri, arrj, arrA3, arrC3 and some
	 * other arrays.
	 */
	public static final int[] arrB = {
			16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * 22 values: 16842804 at position 0, then 21 high-band values. 16842804 also leads arrB,
	 * arrV0, arrR5, arrcb and arrhb.
	 */
	public static final int[] arrC = {
			16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903421, 2130903422,
			2130903423, 2130903424, 2130903426, 2130903427, 2130903428, 2130903429, 2130903446, 2130903504,
			2130903540, 2130903549, 2130903651, 2130903729, 2130904129, 2130904184
	};
	/**
	 * The longest array, with 127 elements at positions 0 to 126 and two low-band values first.
	 * Much of it is consecutive: 2130903042 through 2130903054 fill positions 2 to 14 without a
	 * break, and 2130903055 is skipped before position 15.
	 */
	public static final int[] arrD = {
			16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
			2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
			2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
			2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
			2130903073, 2130903074, 2130903079, 2130903082, 2130903083, 2130903084, 2130903085, 2130903105,
			2130903148, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903180, 2130903181,
			2130903208, 2130903219, 2130903275, 2130903276, 2130903277, 2130903279, 2130903280, 2130903281,
			2130903282, 2130903300, 2130903302, 2130903313, 2130903355, 2130903399, 2130903404, 2130903405,
			2130903411, 2130903416, 2130903433, 2130903434, 2130903438, 2130903439, 2130903441, 2130903575,
			2130903594, 2130903732, 2130903733, 2130903734, 2130903735, 2130903738, 2130903739, 2130903740,
			2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903902, 2130903903,
			2130903904, 2130903926, 2130903928, 2130903957, 2130903959, 2130903960, 2130903961, 2130903985,
			2130903990, 2130903992, 2130903993, 2130904035, 2130904036, 2130904093, 2130904152, 2130904154,
			2130904155, 2130904156, 2130904158, 2130904159, 2130904160, 2130904161, 2130904172, 2130904173,
			2130904234, 2130904235, 2130904237, 2130904238, 2130904291, 2130904306, 2130904307, 2130904308,
			2130904309, 2130904310, 2130904311, 2130904312, 2130904313, 2130904314, 2130904315
	};
	/**
	 * Twelve high-band values, positions 0 to 11. The last two, 2130904289 and 2130904290, are
	 * adjacent.
	 */
	public static final int[] arrE = {
			2130903113, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903577, 2130903578,
			2130903800, 2130903880, 2130904289, 2130904290
	};
	public static final int[] arrR = {
			16843065, 2130903567, 2130903601, 2130903813, 2130904010, 2130904012, 2130904246, 2130904249,
			2130904254
	};
	/**
	 * 16 high-band values. 2130903488 through 2130903494 fill positions 2 to 8 without a break.
	 */
	public static final int[] arra0 = {
			2130903121, 2130903442, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493,
			2130903494, 2130903570, 2130903808, 2130903872, 2130903894, 2130903896, 2130903897, 2130903971
	};
	public static final int[] arrr0 = {
			16843072, 2130903618
	};
	/**
	 * 22 values, the first three low-band. The last two, 2130903997 and 2130904005, are exactly
	 * the contents of arrD5.
	 */
	public static final int[] arru0 = {
			16843039, 16843040, 16843840, 2130903121, 2130903135, 2130903136, 2130903137, 2130903138,
			2130903139, 2130903141, 2130903142, 2130903143, 2130903556, 2130903752, 2130903753, 2130903754,
			2130903894, 2130903896, 2130903897, 2130903900, 2130903997, 2130904005
	};
	/**
	 * A single element; only position 0 is valid.
	 */
	public static final int[] arrQ0 = {
			2130903089
	};
	public static final int[] arrR0 = {
			2130903955, 2130904008
	};
	/**
	 * 13 values, led by 16843071 and 16843072. It holds 2130903346, 347, 349, 350 and 352, while
	 * arrW7 holds the full unbroken run 2130903346 to 2130903352.
	 */
	public static final int[] arrS0 = {
			16843071, 16843072, 2130903184, 2130903185, 2130903186, 2130903188, 2130903189, 2130903190,
			2130903346, 2130903347, 2130903349, 2130903350, 2130903352
	};
	public static final int[] arrU0 = {
			16843016, 2130903205, 2130903206, 2130903207
	};
	/**
	 * 42 values, positions 0 to 41. The first seven are low-band, so the first high-band value,
	 * 2130903211, sits at position 7.
	 */
	public static final int[] arrV0 = {
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903211, 2130903212,
			2130903216, 2130903217, 2130903220, 2130903221, 2130903222, 2130903224, 2130903225, 2130903226,
			2130903227, 2130903228, 2130903229, 2130903230, 2130903235, 2130903236, 2130903237, 2130903239,
			2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903458,
			2130903568, 2130903581, 2130903586, 2130903973, 2130903997, 2130904005, 2130904014, 2130904174,
			2130904189
	};
	/**
	 * Seven values. 2130903994 and 2130904027 are shared with arrz4, but they sit at positions 4
	 * and 6 here and at 1 and 2 there.
	 */
	public static final int[] arrK1 = {
			2130903210, 2130903231, 2130903232, 2130903233, 2130903994, 2130904025, 2130904027
	};
	public static final int[] arrS1 = {
			2130903602, 2130903604, 2130903605
	};
	public static final int[] arrW1 = {
			2130903251, 2130903254
	};
	public static final int[] arrZ1 = {
			2130903252, 2130903783, 2130903995
	};
	/**
	 * 24 values. 2130903473 through 2130903480 fill positions 4 to 11 without a break.
	 */
	public static final int[] arrd2 = {
			2130903266, 2130903267, 2130903268, 2130903353, 2130903473, 2130903474, 2130903475, 2130903476,
			2130903477, 2130903478, 2130903479, 2130903480, 2130903487, 2130903551, 2130903803, 2130903980,
			2130903982, 2130904067, 2130904217, 2130904219, 2130904220, 2130904227, 2130904230, 2130904233
	};
	public static final int[] arrC2 = {
			2130903660, 2130903661
	};
	/**
	 * Five values, three low-band. 16844359 at position 2 is the largest low-band value in any
	 * array here.
	 */
	public static final int[] arrF2 = {
			16843173, 16843551, 16844359, 2130903090, 2130903647
	};
	public static final int[] arrG2 = {
			16843015, 2130903172, 2130903182, 2130903183
	};
	/**
	 * 124 values, 27 of them low-band. 2130903662 through 2130903707 form an unbroken run of 46
	 * values at positions 55 to 100. 2130903708 is absent, so 2130903709 follows at 101.
	 */
	public static final int[] arrH2 = {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903095,
			2130903130, 2130903131, 2130903132, 2130903203, 2130903335, 2130903336, 2130903420, 2130903520,
			2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
			2130903529, 2130903530, 2130903531, 2130903532, 2130903534, 2130903535, 2130903536, 2130903537,
			2130903538, 2130903558, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667,
			2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675,
			2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683,
			2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691,
			2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699,
			2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
			2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716,
			2130903717, 2130903720, 2130903725, 2130903863, 2130903864, 2130903910, 2130903918, 2130903924,
			2130903950, 2130903951, 2130903952, 2130904257, 2130904259, 2130904261, 2130904296
	};
	/**
	 * 115 values, 25 of them low-band. It carries the same unbroken run from 2130903662 to
	 * 2130903707 as arrH2, but starting at a different position, because the values before it
	 * differ.
	 */
	public static final int[] arrI2 = {
			16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903130, 2130903131, 2130903132,
			2130903203, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903332, 2130903335,
			2130903336, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
			2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903534, 2130903535,
			2130903536, 2130903537, 2130903538, 2130903558, 2130903654, 2130903662, 2130903663, 2130903664,
			2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
			2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
			2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688,
			2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
			2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704,
			2130903705, 2130903706, 2130903707, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
			2130903714, 2130903715, 2130903716, 2130903717, 2130903720, 2130903721, 2130903725
	};
	public static final int[] arrJ2 = {
			2130903338, 2130903923
	};
	/**
	 * Closely tracks arrH2, but its run upward from 2130903662 omits 2130903680 and 2130903703. It
	 * also adds 16843189, 16843190, 2130903331 and 2130903398, among other differences. Shared
	 * values therefore sit at different positions in the two arrays.
	 */
	public static final int[] arrK2 = {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130903094, 2130903095, 2130903130, 2130903131, 2130903132, 2130903203, 2130903331, 2130903335,
			2130903336, 2130903398, 2130903420, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524,
			2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532,
			2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903558, 2130903662, 2130903663,
			2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671,
			2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679,
			2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688,
			2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
			2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903704, 2130903705,
			2130903706, 2130903707, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
			2130903715, 2130903716, 2130903717, 2130903720, 2130903725, 2130903863, 2130903864, 2130903910,
			2130903918, 2130903924, 2130903952, 2130904259, 2130904261
	};
	public static final int[] arrL2 = {
			2130903646, 2130904065
	};
	/**
	 * Seven values: 16842931 first, then six high-band values. 2130903657 to 2130903659 are
	 * consecutive at positions 1 to 3.
	 */
	public static final int[] arrM2 = {
			16842931, 2130903657, 2130903658, 2130903659, 2130903708, 2130903718, 2130903719
	};
	public static final int[] arrN2 = {
			2130903103, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903384,
			2130903385, 2130903386, 2130903810
	};
	public static final int[] arrO2 = {
			2130903100, 2130903101, 2130903129, 2130903274, 2130903425, 2130903555, 2130904034, 2130904195
	};
	public static final int[] arrP2 = {
			2130903442
	};
	public static final int[] arrQ2 = {
			2130903265, 2130903442, 2130903481, 2130903568, 2130904014, 2130904019
	};
	public static final int[] arrW2 = {
			2130903133, 2130903134
	};
	/**
	 * 17 values, positions 0 to 16. The pair 2130903997 and 2130904005 sits at positions 13 and
	 * 14.
	 */
	public static final int[] arrZ2 = {
			16842766, 2130903121, 2130903122, 2130903147, 2130903442, 2130903458, 2130903495, 2130903496,
			2130903568, 2130903579, 2130903802, 2130903943, 2130903973, 2130903997, 2130904005, 2130904014,
			2130904285
	};
	/**
	 * Its one value, 2130903133, is position 0 of arrW2, whose position 1 holds 2130903134.
	 */
	public static final int[] arrp3 = {
			2130903133
	};
	public static final int[] arrr3 = {
			2130903635, 2130903730
	};
	public static final int[] arru3 = {
			2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547
	};
	public static final int[] arrv3 = {
			16844082, 16844083, 16844095, 16844143, 16844144, 2130903539,
			2130903548, 2130903549, 2130903550, 2130904266
	};
	public static final int[] arrw3 = {
			16843017, 16843264, 2130903552
	};
	/**
	 * Differs from arrB3 only by 16842960. As a result, 16842961 is at position 2 here but at
	 * position 1 in arrB3.
	 */
	public static final int[] arrA3 = {
			16842755, 16842960, 16842961
	};
	public static final int[] arrB3 = {
			16842755, 16842961
	};
	/**
	 * Twelve values, all low-band, positions 0 to 11.
	 */
	public static final int[] arrC3 = {
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
			16843265, 16843275, 16844048, 16844049, 16844050, 16844051
	};
	public static final int[] arrD3 = {
			16843173, 16844052
	};
	public static final int[] arrE3 = {
			2130903092, 2130903144, 2130903166, 2130903354, 2130903374, 2130903595,
			2130903596, 2130903597, 2130903598, 2130903892, 2130903975, 2130903976, 2130903977, 2130904298
	};
	public static final int[] arrF3 = {
			2130903752, 2130903753, 2130903754, 2130903894, 2130903896, 2130903897, 2130903900
	};
	public static final int[] arrJ3 = {
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130903376, 2130903554, 2130903863, 2130903865, 2130904257, 2130904259, 2130904261
	};
	/**
	 * Both this array and arrM3 hold 21 values, and their first 16 are identical. From position 16
	 * they diverge: here it holds 2130904300 and the run ends at 2130904304, while arrM3 holds
	 * 2130904299 there and ends at 2130904303.
	 */
	public static final int[] arrK3 = {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
			2130903376, 2130903554, 2130903863, 2130903865, 2130904259, 2130904261, 2130904300, 2130904301,
			2130904302, 2130904303, 2130904304
	};
	public static final int[] arrL3 = {
			2130903376, 2130903420, 2130903554, 2130903644, 2130903865, 2130903910, 2130903912, 2130903913,
			2130903914, 2130903915, 2130904028, 2130904259
	};
	public static final int[] arrM3 = {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
			2130903376, 2130903554, 2130903863, 2130903865, 2130904259, 2130904261, 2130904299, 2130904300,
			2130904301, 2130904302, 2130904303
	};
	public static final int[] arrN3 = {
			2130903554, 2130903865, 2130903866, 2130903867, 2130903882, 2130903884, 2130903885, 2130904263, 2130904264,
			2130904265, 2130904293, 2130904294, 2130904295
	};
	/**
	 * Again carries the long run upward from 2130903662, but 2130903696 is missing. It also ends
	 * with four values, 2130903801, 805, 812 and 816, that arrH2 lacks.
	 */
	public static final int[] arrO3 = {
			16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903130,
			2130903131, 2130903132, 2130903203, 2130903335, 2130903336, 2130903558, 2130903662, 2130903663, 2130903664,
			2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673,
			2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
			2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691,
			2130903692, 2130903693, 2130903694, 2130903695, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701,
			2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903709, 2130903710, 2130903711,
			2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903720, 2130903725, 2130903801,
			2130903805, 2130903812, 2130903816
	};
	public static final int[] arrP3 = {
			16842927, 16842948, 16843046, 16843047, 16843048, 2130903409,
			2130903414, 2130903806, 2130904013
	};
	public static final int[] arrQ3 = {
			16842931, 16842996, 16842997, 16843137
	};
	public static final int[] arrR3 = {
			2130903599, 2130903603
	};
	public static final int[] arrU3 = {
			16843436, 16843437
	};
	public static final int[] arrV3 = {
			2130903114, 2130903115, 2130903116, 2130903117
	};
	public static final int[] arrW3 = {
			2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760
	};
	public static final int[] arrX3 = {
			16843296, 16843916, 2130904020, 2130904021, 2130904022, 2130904023
	};
	/**
	 * 22 values, positions 0 to 21. The first six are low-band, and 16843191 to 16843194 are
	 * consecutive at positions 1 to 4.
	 */
	public static final int[] arre4 = {
			16842964, 16843191, 16843192, 16843193, 16843194,
			16843237, 2130903121, 2130903122, 2130903362,
			2130903442, 2130903580, 2130903582, 2130903583, 2130903584,
			2130903587, 2130903588, 2130903973, 2130903997, 2130904005,
			2130904068, 2130904069, 2130904232
	};
	/**
	 * Three values, of which 2130903994 and 2130904027 also appear in arrK1.
	 */
	public static final int[] arrz4 = {
			2130903209, 2130903994, 2130904027
	};
	public static final int[] arrD4 = {
			16843277, 2130903387, 2130903388, 2130903389, 2130903390,
			2130903879, 2130903958, 2130904316, 2130904317, 2130904318
	};
	public static final int[] arrM4 = {
			16843191, 16843192, 16843193, 16843194, 2130903616,
			2130903628, 2130903629, 2130903636, 2130903637, 2130903641
	};
	public static final int[] arrX4 = {
			16843237, 2130903187, 2130903211, 2130903213, 2130903214,
			2130903215, 2130903216, 2130903973, 2130903997, 2130904005,
			2130904059, 2130904068, 2130904069
	};
	/**
	 * Eleven values. arrA5 equals positions 5 and 10 of this array, 2130903182 and 2130904286.
	 * arrU8 holds only the last of those. arrG2 shares its first two values, 16843015 and
	 * 2130903172.
	 */
	public static final int[] arri5 = {
			16843015, 2130903172, 2130903174, 2130903176, 2130903177, 2130903182,
			2130903202, 2130903218, 2130903461, 2130903467, 2130904286
	};
	public static final int[] arrt5 = {
			2130904060, 2130904061
	};
	public static final int[] arru5 = {
			2130903410, 2130903412, 2130903413, 2130903415, 2130903652
	};
	public static final int[] arrA5 = {
			2130903182, 2130904286
	};
	/**
	 * This pair appears as adjacent elements in arrV0, arru0, arrZ2, arre4, arrX4, arrM6, arrW7,
	 * arrD8 and arrO9, each time at a different position.
	 */
	public static final int[] arrD5 = {
			2130903997, 2130904005
	};
	public static final int[] arrG5 = {
			2130904198, 2130904199, 2130904200, 2130904250, 2130904251, 2130904252
	};
	public static final int[] arrN5 = {
			16843958, 16844159, 2130903729
	};
	public static final int[] arrR5 = {
			16842804, 16844159, 2130903729
	};
	public static final int[] arrV5 = {
			2130903253, 2130903645
	};
	public static final int[] arrW5 = {
			2130903748, 2130903750, 2130903872, 2130904078, 2130904218
	};
	public static final int[] arrc6 = {
			16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	/**
	 * 23 values, the first 13 low-band, so the high-band part starts at position 13 with
	 * 2130903055.
	 */
	public static final int[] arrd6 = {
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
			16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
			16843375, 2130903055, 2130903075, 2130903077, 2130903091,
			2130903339, 2130903587, 2130903588, 2130903881, 2130904011, 2130904240
	};
	public static final int[] arre6 = {
			16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
			16843057, 2130903942, 2130904071
	};
	public static final int[] arrf6 = {
			2130903817, 2130903818, 2130903819, 2130903820,
			2130903821, 2130903822
	};
	public static final int[] arrg6 = {
			2130903094, 2130903095, 2130903420, 2130903862, 2130903864,
			2130903910, 2130903950, 2130903951, 2130903952, 2130904259
	};
	public static final int[] arrh6 = {
			2130903883, 2130903886
	};
	public static final int[] arri6 = {
			2130903098, 2130903375, 2130903654, 2130903823, 2130903863, 2130904015
	};
	public static final int[] arrj6 = {
			2130903391, 2130903655
	};
	public static final int[] arrk6 = {
			2130904126, 2130904127, 2130904128
	};
	public static final int[] arrl6 = {
			16843093, 16843097, 16843173, 2130903751, 2130903997
	};
	public static final int[] arrr6 = {
			2130903121, 2130903442, 2130903614, 2130903615,
			2130903620, 2130903621, 2130903625, 2130903626,
			2130903627, 2130903639, 2130903640, 2130903641,
			2130903650, 2130903807
	};
	public static final int[] arrG6 = {
			2130903561, 2130903623, 2130903809, 2130903894, 2130903900
	};
	/**
	 * 35 values, positions 0 to 34. Only the first four are low-band.
	 */
	public static final int[] arrM6 = {
			16842931, 16842964, 16842973, 16843039, 2130903150, 2130903412,
			2130903413, 2130903431, 2130903442, 2130903561,
			2130903615, 2130903617, 2130903619, 2130903620,
			2130903621, 2130903622, 2130903627, 2130903628,
			2130903629, 2130903630, 2130903631, 2130903632, 2130903633,
			2130903634, 2130903638, 2130903641, 2130903642,
			2130903807, 2130903997, 2130904005, 2130904072,
			2130904073, 2130904074, 2130904075, 2130904241
	};
	public static final int[] arru7 = {
			2130903250, 2130904125
	};
	public static final int[] arrv7 = {
			2130903104, 2130903417, 2130903418, 2130903419, 2130903728, 2130903797, 2130903804, 2130903868,
			2130903877, 2130903888, 2130903974, 2130904042, 2130904043, 2130904044, 2130904045, 2130904046,
			2130904242, 2130904243, 2130904244
	};
	public static final int[] arrw7 = {
			16843126, 16843465, 2130903891
	};
	public static final int[] arrx7 = {
			2130904056
	};
	public static final int[] arry7 = {
			16842972, 16843551, 2130903696, 2130903863, 2130904296
	};
	/**
	 * Its single value, 2130903783, is position 1 of arrZ1.
	 */
	public static final int[] arrz7 = {
			2130903783
	};
	public static final int[] arrB7 = {
			2130903814, 2130904288
	};
	public static final int[] arrE7 = {
			2130903893, 2130903899
	};
	public static final int[] arrF7 = {
			16842948, 16842987, 16842993, 2130903497,
			2130903498, 2130903499, 2130903500, 2130903501,
			2130903656, 2130903972, 2130904033, 2130904049
	};
	public static final int[] arrG7 = {
			2130903608
	};
	public static final int[] arrI7 = {
			2130903140
	};
	/**
	 * 17 values, positions 0 to 16. The first four are low-band.
	 */
	public static final int[] arrK7 = {
			16842970, 16843039, 16843296, 16843364, 2130903255, 2130903330, 2130903392, 2130903557,
			2130903589, 2130903653, 2130903953, 2130903954, 2130903983, 2130903984, 2130904076, 2130904085, 2130904297
	};
	public static final int[] arrL7 = {
			2130903357, 2130903358, 2130903359, 2130903360,
			2130903361, 2130903363, 2130903364, 2130903365,
			2130903366, 2130903367
	};
	public static final int[] arrW7 = {
			2130903346, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903997, 2130904005,
			2130904068, 2130904069
	};
	public static final int[] arrg8 = {
			16842766, 16842788, 16843078, 16843486, 16843487, 2130903559, 2130903560, 2130903648, 2130903649,
			2130904196, 2130904197, 2130904201, 2130904202, 2130904203, 2130904207, 2130904208, 2130904209,
			2130904213, 2130904246, 2130904247, 2130904248, 2130904253
	};
	public static final int[] arrC8 = {
			2130904030, 2130904031, 2130904032
	};
	public static final int[] arrD8 = {
			16843039, 2130903076, 2130903096, 2130903118, 2130903121, 2130903122, 2130903442, 2130903798, 2130903997,
			2130904005
	};
	public static final int[] arrO8 = {
			16842930, 16843126, 16843131, 16843362, 2130903927
	};
	public static final int[] arrP8 = {
			16842960, 2130903337
	};
	/**
	 * Identical in content to arrh, so a membership test against either gives the same answer. The
	 * two remain separate objects, as described there.
	 */
	public static final int[] arrQ8 = {
			16843036, 16843156, 16843157, 16843158,
			16843532, 16843533
	};
	/**
	 * A single low-band value, 16843161, also found in arri and arrj.
	 */
	public static final int[] arrR8 = {
			16843161
	};
	public static final int[] arrS8 = {
			2130903393
	};
	public static final int[] arrT8 = {
			16843044, 16843045, 16843074, 2130904017, 2130904041, 2130904089, 2130904090, 2130904094, 2130904204,
			2130904205, 2130904206, 2130904245, 2130904255, 2130904256
	};
	/**
	 * Its lone value, 2130904286, is the last element of both arri5 and arrA5.
	 */
	public static final int[] arrU8 = {
			2130904286
	};
	public static final int[] arrW8 = {
			16842754, 16842994, 16843087
	};
	/**
	 * 26 values. 2130904097 to 2130904118 form an unbroken run at positions 0 to 21. 2130904119
	 * and 2130904121 are absent, so position 22 holds 2130904120 and position 23 holds 2130904122.
	 */
	public static final int[] arrX8 = {
			2130904097, 2130904098, 2130904099, 2130904100,
			2130904101, 2130904102, 2130904103, 2130904104,
			2130904105, 2130904106, 2130904107, 2130904108,
			2130904109, 2130904110, 2130904111, 2130904112,
			2130904113, 2130904114, 2130904115, 2130904116,
			2130904117, 2130904118, 2130904120, 2130904122,
			2130904123, 2130904124
	};
	/**
	 * 16 values, the first 12 low-band. Its four high-band values, 2130903540, 2130903549,
	 * 2130904129 and 2130904184, all also appear in arrC.
	 */
	public static final int[] arry9 = {
			16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130903540, 2130903549, 2130904129, 2130904184
	};
	public static final int[] arrM9 = {
			2130904179
	};
	/**
	 * 67 values, so valid positions are 0 to 66. The first seven are low-band, and the pair from
	 * arrD5 sits at positions 57 and 58.
	 */
	public static final int[] arrO9 = {
			16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903155, 2130903156,
			2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165,
			2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903450, 2130903451, 2130903452,
			2130903453, 2130903454, 2130903455, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468,
			2130903469, 2130903472, 2130903563, 2130903564, 2130903565, 2130903566, 2130903571, 2130903572, 2130903573,
			2130903574, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903920, 2130903921, 2130903922,
			2130903939, 2130903940, 2130903941, 2130903997, 2130904005, 2130904051, 2130904052, 2130904053, 2130904054,
			2130904055, 2130904082, 2130904083, 2130904084
	};
	public static final int[] arrcb = {
			16842804, 2130903456, 2130903457
	};
	/**
	 * 30 values. 2130903340 to 2130903345 fill positions 5 to 10 here, while the same six values
	 * fill positions 3 to 8 of arra.
	 */
	public static final int[] arrgb = {
			16842927, 16843072, 2130903173, 2130903263, 2130903264, 2130903340, 2130903341, 2130903342,
			2130903343, 2130903344, 2130903345, 2130903747, 2130903749, 2130903799, 2130903807, 2130903870,
			2130903871, 2130903927, 2130904077, 2130904079, 2130904080, 2130904217, 2130904221, 2130904222,
			2130904223, 2130904224, 2130904225, 2130904226, 2130904228, 2130904229
	};
	public static final int[] arrhb = {
			16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903121
	};
	/**
	 * Twelve values: the unbroken low-band run 16843552 to 16843560, then 16843770, 16843840 and
	 * the single high-band value 2130904257 at position 11.
	 */
	public static final int[] arrqb = {
			16843552, 16843553, 16843554, 16843555,
			16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130904257
	};
	/**
	 * Eleven values, with a single low-band value at position 0.
	 */
	public static final int[] arrrb = {
			16842960, 2130903111, 2130903333, 2130903334,
			2130903436, 2130903655, 2130903860, 2130903910,
			2130904050, 2130904258, 2130904260
	};
	public static final int[] arrsb = {
			2130903337, 2130903967, 2130903968, 2130903969, 2130903970
	};
	public static final int[] arrtb = {
			16842752, 16842970, 2130903895, 2130903898, 2130904194
	};
	public static final int[] arrub = {
			16842964, 2130903121, 2130903122
	};
	/**
	 * Its one value, 16842948, is position 0 of arrH2, arrI2, arrK2, arrO3 and arrF7, and position
	 * 1 of arrP3.
	 */
	public static final int[] arrvb = {
			16842948
	};
	/**
	 * Three low-band values. 16842994 at position 1 is also position 0 of arrg and position 1 of
	 * arrW8.
	 */
	public static final int[] arrwb = {
			16842960, 16842994, 16842995
	};
}
