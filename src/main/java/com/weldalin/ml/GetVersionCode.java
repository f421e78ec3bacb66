/*
 * Prints the fixed version string 1.4.1 when run.
 */
package com.weldalin.ml;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println("1.4.1");
	}
}
