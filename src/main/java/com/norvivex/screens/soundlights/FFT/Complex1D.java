/*
 * Pairs two public double arrays, x and y, with no length check.
 */
package com.norvivex.screens.soundlights.FFT;

public class Complex1D
{
    public double[] x;
    public double[] y;
}
