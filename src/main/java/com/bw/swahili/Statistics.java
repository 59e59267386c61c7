/*
 * Keeps right and wrong counts for a task, plus two tables of counters indexed [y][x] over the
 * given xrange and yrange labels, which subclasses fill in. The X and Y getters recompute column
 * and row sums on each call.
 */
package com.bw.swahili;

public abstract class Statistics {
	
	private int Y;
	private int N;
	/**
	 * Total answers, the sum of right (Y) and wrong (N).
	 */
	public int getK() { return Y+N; }
	public int getY() { return Y; }
	public int getN() { return N; }
	
	public void right() { ++Y; }
	public void wrong() {	++N; }
	
	/* This class monitors statistics of a task. 
	 * It provides the x range and y range as array of strings
	 * xrange
	 * yrange
	 * and how often a certain task was calculated similar to xy-table  
	 * table
	 */
	
	private String[] xrange;
	private String[] yrange;
	/**
	 * Counters indexed [yrange index][xrange index]; righttable has the same shape.
	 */
	protected int[][] wrongtable;
	protected int[] wrongtableX;
	protected int[] wrongtableY;
	protected int[][] righttable;
	protected int[] righttableX;
	protected int[] righttableY;
	
	
	public String[] Xrange() { return xrange; }
	public String[] Yrange() { return yrange; }
	public int[][] getWrongtable() { return wrongtable; }
	/**
	 * Sums each column over all rows into a reused array, so an earlier result is overwritten by
	 * the next call.
	 */
	public int[] getWrongtableX() { 
		for (int i=0; i<xrange.length; ++i) {
			wrongtableX[i] = 0; 
			for (int j=0; j<yrange.length; ++j)
				wrongtableX[i] += wrongtable[j][i]; 
		}
		return wrongtableX; 
	}
	/**
	 * Sums each row over all columns, with the same array reuse as getWrongtableX.
	 */
	public int[] getWrongtableY() { 
		for (int i=0; i<yrange.length; ++i) {
			wrongtableY[i] = 0; 
			for (int j=0; j<xrange.length; ++j)
				wrongtableY[i] += wrongtable[i][j]; 
		}
		return wrongtableY; 
	}
	public int[][] getRighttable() { return righttable; }
	public int[] getRighttableX() { 
		for (int i=0; i<xrange.length; ++i) {
			righttableX[i] = 0; 
			for (int j=0; j<yrange.length; ++j)
				righttableX[i] += righttable[j][i]; 
		}
		return righttableX; 
	}
	public int[] getRighttableY() { 
		for (int i=0; i<yrange.length; ++i) {
			righttableY[i] = 0; 
			for (int j=0; j<xrange.length; ++j)
				righttableY[i] += righttable[i][j]; 
		}
		return righttableY; 
	}
	
	/**
	 * Zeroes counts and tables; the sum arrays need no reset because their getters rebuild them.
	 */
	public void reset() {
		Y= 0; N= 0;
		for (int i=0; i<yrange.length; ++i)
			for (int j=0; j<xrange.length; ++j) {
				wrongtable[i][j] = 0;
				righttable[i][j] = 0;
			}
	}
	
	public Statistics(String[] xr, String[] yr) {
		assert xr.length >= 0;
		assert yr.length >= 0;
		xrange = xr;
		yrange = yr;
		wrongtable = new int[yrange.length][xrange.length];
		wrongtableX = new int[xrange.length];
		wrongtableY = new int[yrange.length];
		righttable = new int[yrange.length][xrange.length];
		righttableX = new int[xrange.length];
		righttableY = new int[yrange.length];
		reset();
	}
}
