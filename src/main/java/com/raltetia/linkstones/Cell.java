/*
 * Plain mutable record of a float progress, an integer kind and a dirty flag, with every field
 * public.
 */
package com.raltetia.linkstones;

/**
 * Both constructors start with dirty false.
 */
public class Cell {

	public float progress;
	public int kind;
	public boolean dirty;
	
	public Cell(){
		progress = 0f;
		kind = 0;
		dirty = false;
	}
	
	public Cell(float progress, int kind){
		this.progress = progress;
		this.kind = kind;
		dirty = false;
	}
	
}
