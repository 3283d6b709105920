/*
 * Keeps settings and a ranked high-score table in static fields, inserts new results in rank
 * order, and stores everything as newline-separated text. The table is six parallel arrays indexed
 * by rank, with scores in descending order. addScore shifts rows down to make room for a new one.
 * save writes the sound flag, maxEntries scores, two level lines and then five lines per entry.
 * load reads that layout back, but stops silently at the first read or parse error, so later
 * entries keep their earlier values.
 */
package com.raltetia.linkstones;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import ar.com.kekus.androidgames.framework.FileIO;

public class GameData {
	
	public static boolean soundOn = true;
	public static int unlockedLevel = 0;
	public static int currentLevel = 1;
	/**
	 * Every loop is bounded by maxEntries, so it must not exceed the arrays' length of 15.
	 */
	public static int maxEntries = 15;
	/**
	 * Defaults are in descending order, which addScore depends on to find the insertion rank.
	 */
	public static long[] scores = { 50000000, 40000000, 20000000, 10000000, 9000000, 8000000, 7000000, 6000000, 5000000, 4000000, 3000000, 2000000, 1000000, 500000, 300000 };
	public static String[] names = { "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER", "PLAYER" };
	public static int[] moves = new int[15];
	public static int[] pills = new int[15];
	public static int[] seconds = new int[15];
	public static int[] stones = new int[15];
	
	public GameData(){

	}
	
	/**
	 * Scans from rank 0 to the first score strictly below the new one, so ties land below existing
	 * equal scores; if none is lower, nothing changes. Example with the defaults: 2500000 first
	 * beats 2000000 at index 11, so rows 11 to 13 move to 12 to 14, 300000 is dropped, and the new
	 * row goes in at 11.
	 */
	public static void addScore(long score, int moves, int pills, int seconds, int stones, String name)
	{
		for (int i = 0; i < GameData.maxEntries; i++) 
		{
			if(GameData.scores[i] < score)
			{
				// Copies run from the bottom up so each row is moved before the row above
				// overwrites it.
				for (int j = GameData.maxEntries - 1; j > i; j--) 
				{
					GameData.scores[j] = GameData.scores[j - 1];
					GameData.names[j] = GameData.names[j - 1] + "";
					GameData.moves[j] = GameData.moves[j - 1];
					GameData.pills[j] = GameData.pills[j - 1];
					GameData.seconds[j] = GameData.seconds[j - 1];
					GameData.stones[j] = GameData.stones[j - 1];
				}
				GameData.scores[i] = score;				
				GameData.names[i] = name + "";
				GameData.moves[i] = moves;
				GameData.pills[i] = pills;
				GameData.seconds[i] = seconds;
				GameData.stones[i] = stones;
				break;
			}
		}
	}
	
	public static void load(FileIO files) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(".pixiequalee")));
			// parseBoolean yields false for anything except "true" in any case, including a null
			// line.
			soundOn = Boolean.parseBoolean(in.readLine());
	        
			for (int i = 0; i < GameData.maxEntries; i++)
			{
	            scores[i] = Long.parseLong(in.readLine());
	        }
			// migrate old default top scores
			if(scores[0] == 90000000)
			{
				// Keeps the table descending: if the second score is at most 50000000 the top
				// becomes 50000000, otherwise it becomes 500 above the second, e.g. 60000000 gives
				// 60000500.
				if(scores[1] <= 50000000)
				{
					scores[0] = 50000000;
				}
				else
				{
					scores[0] = scores[1] + 500;
				}
				if(scores[1] == 7000000)
				{
					scores[1] = 40000000;
				}
			}
			// skip the unlocked and current level lines written by save()
			in.readLine();
			in.readLine();
			for (int i = 0; i < GameData.maxEntries; i++)
			{
				// Each entry spans five lines, in the same order save writes them.
				names[i] = in.readLine() + "";
	            moves[i] = Integer.parseInt(in.readLine());
	            pills[i] = Integer.parseInt(in.readLine());
	            seconds[i] = Integer.parseInt(in.readLine());
	            stones[i] = Integer.parseInt(in.readLine());
	        }
			
		} catch (IOException e) {
	    } catch (NumberFormatException e) {

		} finally {
			// Runs after success or error alike, and any failure to close is ignored.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * The line order written here is the order load expects; an IOException ends writing without
	 * any report.
	 */
	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {	
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(".pixiequalee")));
	        out.write(Boolean.toString(soundOn));
	        out.write("\n");
	        
	        for (int i = 0; i < GameData.maxEntries; i++) 
	        {
	        	out.write(Long.toString(scores[i]));
	            out.write("\n");
	        }
	        		
	        out.write(Integer.toString(unlockedLevel));
	        out.write("\n");
	        out.write(Integer.toString(currentLevel));
	        out.write("\n");

	        for (int i = 0; i < GameData.maxEntries; i++) 
	        {
	        	// A name must stay on one line, or every later line would be read into the wrong
	        	// field.
	        	out.write(names[i]);
	            out.write("\n");
	            out.write(Integer.toString(moves[i]));
	            out.write("\n");
				out.write(Integer.toString(pills[i]));
	            out.write("\n");
				out.write(Integer.toString(seconds[i]));
	            out.write("\n");
				out.write(Integer.toString(stones[i]));
	            out.write("\n");
	        }
	        
		} catch (IOException e) {
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}
}
