package com.raltetia.linkstones;

/**
 * Both constructors start with done false.
 */
public class Cell {

	public float value;
	public int index;
	public boolean done;
	
	public Cell(){
		value = 0f;
		index = 0;
		done = false;
	}
	
	public Cell(float cValue, int paramIndex){
		value = cValue;
		index = paramIndex;
		done = false;
	}
	
}
