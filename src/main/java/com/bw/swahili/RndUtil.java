package com.bw.swahili;

import java.util.Random;

public class RndUtil {
	private static Random rnd = new Random();

	// puts n different random numbers from 0 to m-1 into into[0..n-1], in random order
	public static void drawNfromMinto(int n, int m, int[] into) {
		// n must be at most m, or the loop never ends. into needs room for n numbers.
		for (int i=0; i<n; ++i) {
			into[i] = rnd.nextInt(m);
			for (int j=0; j<i; ++j)
				if (into[j] == into[i]) {
					--i; // drawn before, draw again
					break;
				}
		}
	}
}
