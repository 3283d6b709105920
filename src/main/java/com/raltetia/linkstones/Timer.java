/*
 * Adds elapsed time while active is at least 1 and sets active to 0 once elapsed exceeds duration.
 */
package com.raltetia.linkstones;

public class Timer {
	
	public int active;
	public float duration;
	public float elapsed;
	
	public Timer(){
		active = 0;
		duration = 0.3f;
		elapsed = 0;
	}
	
	// llamar iterativamente para ejecutar el timer
	public void update(float deltaTime){
		
		if(active >= 1){
			elapsed += deltaTime;
			if(elapsed > duration){
				active = 0;
			}		
		}
	}
	
	
}
