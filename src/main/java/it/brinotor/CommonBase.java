/*
 * Holds the charts folder name in one mutable static field.
 */
package it.brinotor;

public class CommonBase {
	/**
	 * Charts folder name; NavManager hands the engine "UsCentral/" + chartsDir.
	 */
	public static String chartsDir = "charts";
}
