package com.raltetia.linkstones;

import ar.com.kekus.androidgames.framework.i;
import ar.com.kekus.androidgames.framework.m;

/**
 * Static slots shared by the whole game; every field starts null and must be assigned before
 * anything reads it.
 */
public class Assets {
	public static i imageA;
	public static i imageB;
	public static i imageC;
	public static i imageD;
	public static i imageE;
	public static i imageF;
	public static i imageG;
	public static i imageH;
	public static i imageI;
	public static i imageJ;
	public static i imageK;
	public static i imageL;
	public static i imageM;
	public static i imageN;
	public static i imageO;
	public static i imageP;
	public static i imageQ;
	public static i imageR;
	public static i imageS;
	public static i imageT;

	/**
	 * Nine sound fields, soundU to soundZ, then soundAA to soundAC once single letters run out.
	 */
	public static m soundU;
	public static m soundV;
	public static m soundW;
	public static m soundX;
	public static m soundY;
	public static m soundZ;

	public static m soundAA;
	public static m soundAB;
	public static m soundAC;

	/**
	 * One icon field per letter, iconA to iconZ.
	 */
	public static i iconA;
	public static i iconB;
	public static i iconC;
	public static i iconD;
	public static i iconE;
	public static i iconF;
	public static i iconG;
	public static i iconH;
	public static i iconI;
	public static i iconJ;
	public static i iconK;
	public static i iconL;
	public static i iconM;
	public static i iconN;
	public static i iconO;
	public static i iconP;
	public static i iconQ;
	public static i iconR;
	public static i iconS;
	public static i iconT;
	public static i iconU;
	public static i iconV;
	public static i iconW;
	public static i iconX;
	public static i iconY;
	public static i iconZ;

}
